/*
 * Reads each style's sticker colours by applying it to a fresh theme and resolving colour
 * attributes by reflection, then checks them against a small cube simulator. The simulator keeps a
 * cube as a 729-entry array indexed by a base-3 key of position and normal. aplicar parses move
 * strings into quarter turns, and caso, orientar and resolveComU derive the states to compare. The
 * @Before method must fill the static colour table first, because resolvido and every helper built
 * on it read it.
 */
package com.fenberio.rubikscube_allinone.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;

import com.fenberio.rubikscube_allinone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each cube style, applied to a theme as the app does, colours every sticker of its template, and
 * the picture is the case that the case's own first algorithm solves (a small simulator checks).
 */
@RunWith(RobolectricTestRunner.class)
public class CuboEstilosTest {

    /**
     * Twenty-one stickers: the nine top ones plus the top row of each of the four sides.
     */
    private static final String[] TOPO = ("u1 u2 u3 u4 u5 u6 u7 u8 u9 f1 f2 f3 r1 r2 r3"
            + " b1 b2 b3 l1 l2 l3").split(" ");
    /**
     * The 27 stickers of the pictured top, front and right faces.
     */
    private static final String[] CUBO = ("u1 u2 u3 u4 u5 u6 u7 u8 u9 f1 f2 f3 f4 f5 f6 f7 f8 f9"
            + " r1 r2 r3 r4 r5 r6 r7 r8 r9").split(" ");
    /** Centre colours in the order U D F B R L: yellow on top, green in front. */
    static int[] cores;
    /**
     * cinza is the colour a picture uses for stickers it leaves out.
     */
    private int amarela, cinza;
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Before
    public void cores() {
        // The order amarela, branca, verde, azul, laranja, vermelha has to match NORMAIS, so face
        // f gets cores[f].
        int[] ids = {R.color.amarela, R.color.branca, R.color.verde, R.color.azul, R.color.laranja, R.color.vermelha};
        cores = new int[6];
        for (int i = 0; i < 6; i++) cores[i] = res.getColor(ids[i], null);
        amarela = cores[0];
        cinza = res.getColor(R.color.cinza, null);
    }

    @Test
    public void ollPllECollSaoResolvidosPeloPrimeiroAlgoritmo() throws Exception {
        for (Algoritmo a : new Algoritmo[]{new AlgoritmoOLL(), new AlgoritmoPLL(), new AlgoritmoCOLL()}) {
            for (int i = 0; i < a.cont(); i++) {
                a.selecionar(i);
                String caso = a.getClass().getSimpleName() + " " + i + ": " + primeiro(a);
                // Only the TOPO stickers are painted from the style, so the first two layers stay
                // solved.
                int[] cubo = resolvido();  // the picture over solved first two layers
                Resources.Theme tema = tema(a.get(Algoritmo.COR.AMARELA));
                for (String n : TOPO) cubo[chave(n)] = cor(tema, n);
                // Rotations or slice moves in an algorithm can turn the whole cube, so the result
                // is turned back to yellow top and green front before checking.
                int[] fim = orientar(aplicar(cubo, primeiro(a)));
                boolean topo = todos(fim, "u", amarela);
                if (a instanceof AlgoritmoOLL) {
                    // OLL pictures may show only yellow or grey; the top must end all yellow and
                    // must not start that way.
                    for (String n : TOPO) assertTrue(caso, cubo[chave(n)] == amarela || cubo[chave(n)] == cinza);
                    assertTrue(caso, topo && !todos(cubo, "u", amarela));
                } else if (a instanceof AlgoritmoPLL) {
                    // PLL: solved after some U turn only once the algorithm has run.
                    assertTrue(caso, resolveComU(fim, false) && !resolveComU(cubo, false));
                } else {
                    // COLL: the top ends yellow, the corners end solved after some U turn, and the
                    // top did not start yellow.
                    assertTrue(caso, topo && resolveComU(fim, true) && !todos(cubo, "u", amarela));
                }
            }
        }
    }

    @Test
    public void f2lEPatternsMostramOEstadoCalculado() throws Exception {
        for (Algoritmo a : new Algoritmo[]{new AlgoritmoF2L(), new AlgoritmoPattern()}) {
            for (int i = 0; i < a.cont(); i++) {
                a.selecionar(i);
                // F2L pictures are compared with the state the algorithm solves; pattern pictures
                // with the algorithm run forward from solved.
                boolean f2l = a instanceof AlgoritmoF2L;
                // F2L: the state the algorithm solves, last-layer pieces grey; pattern: moves forward
                int[] esperado = f2l ? caso(primeiro(a)) : aplicar(resolvido(), primeiro(a));
                Resources.Theme tema = tema(a.get(Algoritmo.COR.AMARELA));
                for (String n : CUBO) {
                    int k = chave(n);
                    // For F2L any sticker on a piece that carries yellow belongs to the last
                    // layer, so the picture must show it grey.
                    int cor = f2l && temAmarelo(esperado, k) ? cinza : esperado[k];
                    assertEquals(a.getClass().getSimpleName() + " " + i + " " + n, cor, cor(tema, n));
                }
            }
        }
    }

    @Test
    public void treinoPllDesenhaOCasoComQualquerBase() throws Exception {
        // Bases and variants are found by name among the generated style fields; the counts expect
        // 8 bases and 21 × 8 + 12 = 180 variants.
        Map<String, Integer> bases = new HashMap<>(), variantes = new HashMap<>();
        for (Field f : R.style.class.getFields()) {
            if (f.getName().matches("PLL_base_(branca|amarela)_\\d")) bases.put(f.getName(), f.getInt(null));
            if (f.getName().matches("PLL_[A-Za-z]+_\\d+_(branca|amarela)")) variantes.put(f.getName(), f.getInt(null));
        }
        assertEquals(8, bases.size());
        assertEquals(21 * 8 + 12, variantes.size());

        // A base: a solved cube in a colour scheme that the solved cube turned whole has
        Set<List<Integer>> esquemas = new HashSet<>();
        // Six choices of top face times four y turns give the 24 whole-cube orientations; a base's
        // face colours must match one of their centre lists.
        for (String g : new String[]{"", "x", "x'", "x2", "z", "z'"})
            for (String y : new String[]{"", "y", "y2", "y'"}) esquemas.add(centros(aplicar(resolvido(), g + " " + y)));
        Map<String, List<Integer>> faces = new HashMap<>();
        for (Map.Entry<String, Integer> b : bases.entrySet()) {
            Resources.Theme tema = tema(b.getValue());
            List<Integer> f = new ArrayList<>();
            // Each base names its five face colours through these attributes, read in the order
            // top, front, right, back, left.
            for (String c : new String[]{"topo", "frente", "direita", "tras", "esquerda"}) f.add(cor(tema, "cor_" + c));
            faces.put(b.getKey(), f);
            // A base named with branca has a white top; every other base has a yellow top.
            assertEquals(b.getKey(), b.getKey().contains("branca") ? cores[1] : amarela, (int) f.get(0));
            assertTrue(b.getKey(), esquemas.contains(f));
            // A base alone shows a solved picture: f1 to f3 show face 1 and r1 to r3 show face 2.
            assertEquals(b.getKey(), Arrays.asList(1, 1, 1, 2, 2, 2), facesDoTopo(tema, f));
        }

        // A variant with any base: the faces its top layer names are the case at some pre-turn
        Pattern nome = Pattern.compile("PLL_([A-Za-z]+)_\\d+_\\w+");
        // indexOf on this list turns a solved-cube colour into its face number.
        List<Integer> ordem = centros(resolvido());  // colours of faces 0 top, 1 front ... 4 left
        for (Map.Entry<String, Integer> v : variantes.entrySet()) {
            Matcher m = nome.matcher(v.getKey());
            assertTrue(m.matches());
            AlgoritmoPLL pll = new AlgoritmoPLL();
            pll.selecionar(AlgoritmoPLL.ROL.valueOf(m.group(1)).ordinal());
            // The case's top-row faces after each of the four U pre-turns, as face numbers, so the
            // check does not depend on a colour scheme.
            Set<List<Integer>> preVoltas = new HashSet<>();
            for (String u : new String[]{"", "U", "U2", "U'"}) {
                int[] c = aplicar(caso(primeiro(pll)), u);
                List<Integer> lados = new ArrayList<>();
                for (String n : "f1 f2 f3 r1 r2 r3".split(" ")) lados.add(ordem.indexOf(c[chave(n)]));
                preVoltas.add(lados);
            }
            for (Map.Entry<String, Integer> b : bases.entrySet()) {
                // The variant is applied before the base, and applyStyle with force false keeps
                // attributes already set, so the variant's stickers win and the base fills the
                // rest.
                List<Integer> lados = facesDoTopo(tema(v.getValue(), b.getValue()), faces.get(b.getKey()));
                assertTrue(v.getKey() + " + " + b.getKey() + " " + lados, preVoltas.contains(lados));
            }
        }
    }

    /** Faces (indices in f) shown by f1-f3 and r1-r3; the rest of the picture must be solved. */
    private static List<Integer> facesDoTopo(Resources.Theme tema, List<Integer> f) throws Exception {
        // Side stickers in the top row are collected; every other sticker must show its own face,
        // as "ufr".indexOf gives 0 for u, 1 for f and 2 for r. A colour not in f gives index -1
        // and fails.
        List<Integer> lados = new ArrayList<>();
        for (String n : CUBO) {
            int face = f.indexOf(cor(tema, n));
            if (n.charAt(0) != 'u' && n.charAt(1) <= '3') lados.add(face);
            else assertEquals(n, "ufr".indexOf(n.charAt(0)), face);
        }
        return lados;
    }

    /**
     * Styles are applied in argument order with force false, so on a shared attribute the earlier
     * style wins.
     */
    private Resources.Theme tema(int... estilos) {
        Resources.Theme tema = res.newTheme();
        for (int e : estilos) tema.applyStyle(e, false);
        return tema;
    }

    /**
     * The attribute id is looked up by name in R.attr, references are followed, and the result
     * must be a colour int, whose data is the ARGB value.
     */
    private static int cor(Resources.Theme tema, String attr) throws Exception {
        TypedValue tv = new TypedValue();
        assertTrue(attr, tema.resolveAttribute(R.attr.class.getField(attr).getInt(null), tv, true));
        assertTrue(attr, tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT);
        return tv.data;
    }

    /** First non-blank algorithm. */
    private static String primeiro(Algoritmo a) {
        // Throws AssertionError if every entry is blank.
        for (String s : a.getAlgoritmo()) if (!s.trim().isEmpty()) return s;
        throw new AssertionError("sem algoritmo");
    }

    // ---- cube simulator: a sticker's key is made of its position and normal (x right, y up,
    // z front; -1..1 each); a cube holds the colour of each of its 54 stickers by key.

    private static final int[][] NORMAIS = {{0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}, {1, 0, 0}, {-1, 0, 0}};
    /**
     * Maps a slice or wide move to a rotation plus face turns; for example 'r' maps to "x L",
     * applied through aplicar.
     */
    private static final Map<Character, String> COMPOSTOS = new HashMap<>();

    static {
        String[] c = {"M x' R L'", "E y' U D'", "S z F' B", "r x L", "l x' R", "u y D", "d y' U", "f z B", "b z' F"};
        for (String s : c) COMPOSTOS.put(s.charAt(0), s.substring(2));
    }

    /**
     * Each of the six values in -1..1 becomes a base-3 digit 0..2, giving 3^6 = 729 keys; the
     * centre of U, (0,1,0, 0,1,0), gives key 448.
     */
    static int chave(int... v) {
        int k = 0;
        for (int c : v) k = k * 3 + c + 1;
        return k;
    }

    static int chave(String adesivo) {
        // The digit picks row l and column c; for example "u1" gives i = 0, hence position (-1, 1,
        // -1) with normal up. The b and l keys fix y at 1, which covers the top-row stickers that
        // TOPO names.
        int i = adesivo.charAt(1) - '1', l = i / 3, c = i % 3;
        switch (adesivo.charAt(0)) {
            case 'u': return chave(c - 1, 1, l - 1, 0, 1, 0);
            case 'f': return chave(c - 1, 1 - l, 1, 0, 0, 1);
            case 'r': return chave(1, 1 - l, 1 - c, 1, 0, 0);
            case 'b': return chave(1 - c, 1, -1, 0, 0, -1);
            default: return chave(-1, 1, c - 1, -1, 0, 0);
        }
    }

    static int[] resolvido() {
        // Only the 54 sticker keys get a colour; the rest stay 0, which the simulator treats as no
        // sticker.
        int[] cubo = new int[729];
        for (int f = 0; f < 6; f++) {
            // NORMAIS gives faces in the order U, D, F, B, R, L, matching cores; the two
            // coordinates off the normal's axis sweep -1..1.
            int[] n = NORMAIS[f];
            for (int a = -1; a <= 1; a++)
                for (int b = -1; b <= 1; b++) {
                    int[] p = n[0] != 0 ? new int[]{n[0], a, b} : n[1] != 0 ? new int[]{a, n[1], b} : new int[]{a, b, n[2]};
                    cubo[chave(p[0], p[1], p[2], n[0], n[1], n[2])] = cores[f];
                }
        }
        return cubo;
    }

    /** Quarter turn, clockwise seen from +eixo, of the layer at camada (2: the whole cube). */
    static int[] quarto(int[] cubo, int eixo, int camada) {
        // Stickers outside the turned layer keep their places through the clone; moved ones
        // overwrite their destinations.
        int[] novo = cubo.clone();
        // With eixo 1 (y), a is z and b is x, so w.z = v.x and w.x = -v.z: a right sticker at x =
        // 1 moves to the front, z = 1.
        int a = (eixo + 1) % 3, b = (eixo + 2) % 3;
        for (int k = 0; k < 729; k++) {
            int[] v = new int[6];
            // Decodes k into its six coordinates, the reverse of chave.
            for (int i = 5, r = k; i >= 0; i--, r /= 3) v[i] = r % 3 - 1;
            if (cubo[k] == 0 || camada != 2 && v[eixo] != camada) continue;
            int[] w = v.clone();
            for (int p = 0; p < 6; p += 3) {
                w[a + p] = v[b + p];
                w[b + p] = -v[a + p];
            }
            novo[chave(w)] = cubo[k];
        }
        return novo;
    }

    static int[] aplicar(int[] cubo, String alg) {
        // Brackets are read as spaces; each token must match the pattern or
        // IllegalArgumentException is thrown.
        for (String t : alg.replaceAll("[\\[\\]]", " ").trim().split("\\s+")) {
            if (t.isEmpty()) continue;
            if (!t.matches("[RUFLDBMESrufldbxyz]2?'?")) throw new IllegalArgumentException(t);
            char m = t.charAt(0);
            int face = "RUFLDB".indexOf(m), giro = "xyz".indexOf(m);
            // A 2 gives two passes and a prime gives three, so X' is three clockwise turns.
            for (int q = t.contains("2") ? 2 : t.endsWith("'") ? 3 : 1; q > 0; q--) {
                if (face >= 0) {
                    // R, U and F turn layer +1 once; L, D and B turn layer -1 three times, because
                    // clockwise seen from the minus side is counter-clockwise from the plus side.
                    // L' therefore makes 3 × 3 = 9 quarter turns, the same as one.
                    for (int i = face < 3 ? 1 : 3; i > 0; i--) cubo = quarto(cubo, face % 3, face < 3 ? 1 : -1);
                } else if (giro >= 0) {
                    cubo = quarto(cubo, giro, 2);
                } else {
                    cubo = aplicar(cubo, COMPOSTOS.get(m));
                }
            }
        }
        return cubo;
    }

    /**
     * Reverses the move order and flips each direction: "R U' F2" becomes "F2 U R'". alg must hold
     * at least one move; primeiro's non-blank result meets that.
     */
    static String inverso(String alg) {
        List<String> r = new ArrayList<>();
        for (String t : alg.replaceAll("[\\[\\]]", " ").trim().split("\\s+"))
            r.add(0, t.charAt(0) + (t.contains("2") ? "2" : t.endsWith("'") ? "" : "'"));
        return String.join(" ", r);
    }

    static int centro(int[] cubo, int f) {
        int[] n = NORMAIS[f];
        // A centre sticker's position equals its normal.
        return cubo[chave(n[0], n[1], n[2], n[0], n[1], n[2])];
    }

    /** Centre colours of the faces top, front, right, back, left. */
    static List<Integer> centros(int[] cubo) {
        return Arrays.asList(centro(cubo, 0), centro(cubo, 2), centro(cubo, 4), centro(cubo, 3), centro(cubo, 5));
    }

    /** The state alg solves: its inverse on a solved cube, recoloured so the centres are solved. */
    static int[] caso(String alg) {
        // The inverse can move centres through rotations or slices, so each current centre colour
        // is mapped back to the colour of the face where it now sits; 0 stays 0.
        int[] cubo = aplicar(resolvido(), inverso(alg)), r = new int[729];
        Map<Integer, Integer> mapa = new HashMap<>();
        for (int f = 0; f < 6; f++) mapa.put(centro(cubo, f), cores[f]);
        for (int k = 0; k < 729; k++) r[k] = cubo[k] == 0 ? 0 : mapa.get(cubo[k]);
        return r;
    }

    /** The cube turned whole so that yellow is on top and green in front. */
    static int[] orientar(int[] cubo) {
        // Tries all 24 orientations; if none puts yellow on top and green in front the centres are
        // not a valid scheme and the test fails.
        for (String g : new String[]{"", "x", "x'", "x2", "z", "z'"})
            for (String y : new String[]{"", "y", "y2", "y'"}) {
                int[] c = aplicar(cubo, g + " " + y);
                if (centro(c, 0) == cores[0] && centro(c, 2) == cores[2]) return c;
            }
        throw new AssertionError("centros trocados");
    }

    static boolean todos(int[] cubo, String face, int cor) {
        // Checks stickers 1 to 9 of the face, using the key names that chave(String) accepts.
        for (int i = 1; i <= 9; i++) if (cubo[chave(face + i)] != cor) return false;
        return true;
    }

    /** Solved (only the corners, if soCantos) after some turn of the top layer. */
    static boolean resolveComU(int[] cubo, boolean soCantos) {
        // The cube is checked as given, then after U, U2 and U3; the first exact match returns
        // true.
        int[] certo = resolvido();
        for (int q = 0; q < 4; q++, cubo = aplicar(cubo, "U")) {
            boolean ok = true;
            for (int k = 0; k < 729; k++) {
                // k / 27 drops the three normal digits, leaving the position.
                int p = k / 27;  // position: x = p / 9 - 1, y = p / 3 % 3 - 1, z = p % 3 - 1
                // A corner position has no coordinate equal to 0, that is no digit equal to 1.
                boolean canto = p / 9 != 1 && p / 3 % 3 != 1 && p % 3 != 1;
                if (cubo[k] != certo[k] && (canto || !soCantos)) ok = false;
            }
            if (ok) return true;
        }
        return false;
    }

    static boolean temAmarelo(int[] cubo, int k) {
        // k / 27 * 27 is the first key at k's position; scanning its 27 normals covers every
        // sticker of that piece.
        for (int n = 0; n < 27; n++) if (cubo[k / 27 * 27 + n] == cores[0]) return true;
        return false;
    }
}
