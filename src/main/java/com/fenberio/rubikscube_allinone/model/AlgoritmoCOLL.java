/*
 * Supplies the COLL cases for a cube trainer: for each color it maps every case to a list of style
 * resource ids, and for the selected case it returns one of those ids or the move notation text.
 * The constructor fills the map through add(). add() registers only AMARELA, so that is the only
 * color get() can serve. The selection field starts null, so selecionar() must be called before
 * get(), getSelecionado() or getAlgoritmo(). cont() gives the number of cases, which sets the
 * valid range of indices for selecionar().
 */
package com.fenberio.rubikscube_allinone.model;

import com.fenberio.rubikscube_allinone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Each instance keeps its own selected case, so two instances can point at different cases at the
 * same time.
 */
public class AlgoritmoCOLL implements Algoritmo {
    /**
     * Outer key is the color and inner key is the case. Each inner list comes from Arrays.asList,
     * so it is fixed-size and cannot be added to or removed from later.
     */
    private Map<COR, Map<ROL, List<Integer>>> colls = new HashMap<>();
    /**
     * Null until selecionar runs. While it is null, getSelecionado throws NullPointerException,
     * get finds no list and throws, and getAlgoritmo returns an empty list.
     */
    private ROL selecionado;

    public AlgoritmoCOLL() {
        // Filling the map here makes the style ids ready before any call to get.
        add();
    }

    @Override
    public void selecionar(int index) {
        // The index is a position in ROL's declaration order, for example 0 gives U1, 6 gives T1,
        // 24 gives H1 and 39 gives AS6. Any index outside 0 to 39 throws
        // ArrayIndexOutOfBoundsException.
        selecionado = ROL.values()[index];
    }

    public String getSelecionado() {
        // Returns the constant's name exactly as declared, such as "PI3" or "AS5".
        return selecionado.toString();
    }

    @Override
    public int get(COR cor) {
        // Works in two steps: it looks up the color's map, then the list for the selected case.
        // Only AMARELA has an entry, so any other color gives null here and the next line throws.
        List<Integer> lista = colls.get(cor).get(selecionado);
        // Picks a random position from 0 up to size minus one, using a new Random on each call.
        // Every list built below holds one id, so the pick is always position 0 and the same style
        // id. An empty list would make nextInt throw IllegalArgumentException.
        return lista.get(new Random().nextInt(lista.size()));
    }

    @Override
    public List<String> getAlgoritmo() {
        // Builds a new list on each call and adds one notation string for the selected case. If
        // nothing is selected, no branch matches and the list comes back empty.
        List<String> algoritmo = new ArrayList<>();
        // The strings are returned as written, including any bracketed prefix such as "[U2]".
        // Nothing here parses or checks the moves.
        if (selecionado == ROL.U1) {algoritmo.add("R' U' R U' R' U2 R2 U R' U R U2 R'");}
        else if (selecionado == ROL.U2) {algoritmo.add("R' F R U' R' U' R U R' F' R U R' U' R' F R F' R");}
        else if (selecionado == ROL.U3) {algoritmo.add("[U2] R2 D R' U2 R D' R' U2 R'");}
        else if (selecionado == ROL.U4) {algoritmo.add("F R U' R' U R U R' U R U' R' F'");}
        else if (selecionado == ROL.U5) {algoritmo.add("R2 D' R U2 R' D R U2 R");}
        else if (selecionado == ROL.U6) {algoritmo.add("R2 D' R U R' D R U R U' R' U' R");}
        else if (selecionado == ROL.T1) {algoritmo.add("R U2 R' U' R U' R2 U2 R U R' U R");}
        else if (selecionado == ROL.T2) {algoritmo.add("R' U R U2 R' L' U R U' L");}
        else if (selecionado == ROL.T3) {algoritmo.add("[U] l' U' L U R U' L' U");}
        else if (selecionado == ROL.T4) {algoritmo.add("[U2] F R U R' U' R U' R' U' R U R' F'");}
        else if (selecionado == ROL.T5) {algoritmo.add("[U'] r U R' U' L' U R U'");}
        else if (selecionado == ROL.T6) {algoritmo.add("R' U R2 D r' U2 r D' R2 U' R");}
        else if (selecionado == ROL.L1) {algoritmo.add("R U2 R' U' R U R' U' R U R' U' R U' R'");}
        else if (selecionado == ROL.L2) {algoritmo.add("[U] R' U2 R' D' R U2 R' D R2");}
        else if (selecionado == ROL.L3) {algoritmo.add("[U2] R U2 R D R' U2 R D' R2");}
        else if (selecionado == ROL.L4) {algoritmo.add("[U2] F R' F' r U R U' r'");}
        else if (selecionado == ROL.L5) {algoritmo.add("[U'] F' r U R' U' r' F R");}
        else if (selecionado == ROL.L6) {algoritmo.add("R' U' R U R' F' R U R' U' R' F R2");}
        else if (selecionado == ROL.PI1) {algoritmo.add("R U2' R2' U' R2 U' R2' U2' R");}
        else if (selecionado == ROL.PI2) {algoritmo.add("[U] F U R U' R' U R U' R2 F' R U R U' R'");}
        else if (selecionado == ROL.PI3) {algoritmo.add("R' U' F' R U R' U' R' F R2 U2 R' U2 R");}
        else if (selecionado == ROL.PI4) {algoritmo.add("R U R' U' R' F R2 U R' U' R U R' U' F'");}
        else if (selecionado == ROL.PI5) {algoritmo.add("R U' L' U R' U L U L' U L");}
        else if (selecionado == ROL.PI6) {algoritmo.add("R2 D' R U R' D R U R U' R' U R U R' U R");}
        else if (selecionado == ROL.H1) {algoritmo.add("R U R' U R U' R' U R U2 R'");}
        else if (selecionado == ROL.H2) {algoritmo.add("F R U' R' U R U2 R' U' R U R' U' F'");}
        else if (selecionado == ROL.H3) {algoritmo.add("R U R' U R U L' U R' U' L");}
        else if (selecionado == ROL.H4) {algoritmo.add("[U'] F R U R' U' R U R' U' R U R' U' F'");}
        else if (selecionado == ROL.S1) {algoritmo.add("R U R' U R U2 R'");}
        else if (selecionado == ROL.S2) {algoritmo.add("[U2] R U R' U R2 D R' U2 R D' R2");}
        else if (selecionado == ROL.S3) {algoritmo.add("L' R U R' U' L U2 R U2 R'");}
        else if (selecionado == ROL.S4) {algoritmo.add("[U'] R U R' U R U' R D R' U' R D' R2");}
        else if (selecionado == ROL.S5) {algoritmo.add("R U' L' U R' U' L");}
        else if (selecionado == ROL.S6) {algoritmo.add("[U2] R U R' F' R U R' U R U2 R' F R U' R'");}
        else if (selecionado == ROL.AS1) {algoritmo.add("R' U' R U' R' U2 R");}
        else if (selecionado == ROL.AS2) {algoritmo.add("[U] R' U' R U' R' U R' D' R U R' D R2");}
        else if (selecionado == ROL.AS3) {algoritmo.add("[U2] R2 D R' U2 R D' R2 U' R U' R'");}
        else if (selecionado == ROL.AS4) {algoritmo.add("R' U' R U R' F R U R' U' R' F' R2");}
        else if (selecionado == ROL.AS5) {algoritmo.add("R' U L U' R U L'");}
        else if (selecionado == ROL.AS6) {algoritmo.add("R U' R' U2 R U' R' U2 R' D' R U R' D R");}
        // Callers get either one entry or none, never more.
        return algoritmo;
    }

    @Override
    public int cont() {
        // Gives 40, the count of ROL constants. Callers can treat this as the bound for the index
        // passed to selecionar.
        return ROL.values().length;
    }

    private void add() {
        // Only this color is put into the map, so every call to get must use AMARELA.
        this.colls.put(COR.AMARELA, listaCOLLAmarela());
    }

    /**
     * Six cases each for U, T, L, PI, S and AS, plus four for H, for 40 in all. selecionar looks a
     * case up by its ordinal, so inserting or reordering constants changes which case each index
     * selects.
     */
    public enum ROL {
        U1, U2, U3, U4, U5, U6,
        T1, T2, T3, T4, T5, T6,
        L1, L2, L3, L4, L5, L6,
        PI1, PI2, PI3, PI4, PI5, PI6,
        H1, H2, H3, H4,
        S1, S2, S3, S4, S5, S6,
        AS1, AS2, AS3, AS4, AS5, AS6
    }

    //========================================= CRIACAO ==========================================//
    private Map<ROL, List<Integer>> listaCOLLAmarela() {
        // Puts in exactly one entry for each of the 40 ROL constants, so every index accepted by
        // selecionar has a list for AMARELA.
        Map<ROL, List<Integer>> listaCOLLAmarela = new HashMap<>();
        listaCOLLAmarela.put(ROL.U1, listaCOLLAmarelaU1());
        listaCOLLAmarela.put(ROL.U2, listaCOLLAmarelaU2());
        listaCOLLAmarela.put(ROL.U3, listaCOLLAmarelaU3());
        listaCOLLAmarela.put(ROL.U4, listaCOLLAmarelaU4());
        listaCOLLAmarela.put(ROL.U5, listaCOLLAmarelaU5());
        listaCOLLAmarela.put(ROL.U6, listaCOLLAmarelaU6());
        listaCOLLAmarela.put(ROL.T1, listaCOLLAmarelaT1());
        listaCOLLAmarela.put(ROL.T2, listaCOLLAmarelaT2());
        listaCOLLAmarela.put(ROL.T3, listaCOLLAmarelaT3());
        listaCOLLAmarela.put(ROL.T4, listaCOLLAmarelaT4());
        listaCOLLAmarela.put(ROL.T5, listaCOLLAmarelaT5());
        listaCOLLAmarela.put(ROL.T6, listaCOLLAmarelaT6());
        listaCOLLAmarela.put(ROL.L1, listaCOLLAmarelaL1());
        listaCOLLAmarela.put(ROL.L2, listaCOLLAmarelaL2());
        listaCOLLAmarela.put(ROL.L3, listaCOLLAmarelaL3());
        listaCOLLAmarela.put(ROL.L4, listaCOLLAmarelaL4());
        listaCOLLAmarela.put(ROL.L5, listaCOLLAmarelaL5());
        listaCOLLAmarela.put(ROL.L6, listaCOLLAmarelaL6());
        listaCOLLAmarela.put(ROL.PI1, listaCOLLAmarelaPi1());
        listaCOLLAmarela.put(ROL.PI2, listaCOLLAmarelaPi2());
        listaCOLLAmarela.put(ROL.PI3, listaCOLLAmarelaPi3());
        listaCOLLAmarela.put(ROL.PI4, listaCOLLAmarelaPi4());
        listaCOLLAmarela.put(ROL.PI5, listaCOLLAmarelaPi5());
        listaCOLLAmarela.put(ROL.PI6, listaCOLLAmarelaPi6());
        listaCOLLAmarela.put(ROL.H1, listaCOLLAmarelaH1());
        listaCOLLAmarela.put(ROL.H2, listaCOLLAmarelaH2());
        listaCOLLAmarela.put(ROL.H3, listaCOLLAmarelaH3());
        listaCOLLAmarela.put(ROL.H4, listaCOLLAmarelaH4());
        listaCOLLAmarela.put(ROL.S1, listaCOLLAmarelaS1());
        listaCOLLAmarela.put(ROL.S2, listaCOLLAmarelaS2());
        listaCOLLAmarela.put(ROL.S3, listaCOLLAmarelaS3());
        listaCOLLAmarela.put(ROL.S4, listaCOLLAmarelaS4());
        listaCOLLAmarela.put(ROL.S5, listaCOLLAmarelaS5());
        listaCOLLAmarela.put(ROL.S6, listaCOLLAmarelaS6());
        listaCOLLAmarela.put(ROL.AS1, listaCOLLAmarelaAS1());
        listaCOLLAmarela.put(ROL.AS2, listaCOLLAmarelaAS2());
        listaCOLLAmarela.put(ROL.AS3, listaCOLLAmarelaAS3());
        listaCOLLAmarela.put(ROL.AS4, listaCOLLAmarelaAS4());
        listaCOLLAmarela.put(ROL.AS5, listaCOLLAmarelaAS5());
        listaCOLLAmarela.put(ROL.AS6, listaCOLLAmarelaAS6());
        return listaCOLLAmarela;
    }

    /**
     * Wraps one style resource id in a fixed-size list. Passing more ids to Arrays.asList would
     * give get several to choose from at random.
     */
    private List<Integer> listaCOLLAmarelaU1() { return Arrays.asList(R.style.COLL_Face_U1_amarela); }
    private List<Integer> listaCOLLAmarelaU2() { return Arrays.asList(R.style.COLL_Face_U2_amarela); }
    private List<Integer> listaCOLLAmarelaU3() { return Arrays.asList(R.style.COLL_Face_U3_amarela); }
    private List<Integer> listaCOLLAmarelaU4() {
        return Arrays.asList(R.style.COLL_Face_U4_amarela);
    }
    private List<Integer> listaCOLLAmarelaU5() {
        return Arrays.asList(R.style.COLL_Face_U5_amarela);
    }
    private List<Integer> listaCOLLAmarelaU6() {
        return Arrays.asList(R.style.COLL_Face_U6_amarela);
    }

    /**
     * The T group follows the same one-id pattern, using the style named for each T case.
     */
    private List<Integer> listaCOLLAmarelaT1() { return Arrays.asList(R.style.COLL_Face_T1_amarela); }
    private List<Integer> listaCOLLAmarelaT2() { return Arrays.asList(R.style.COLL_Face_T2_amarela); }
    private List<Integer> listaCOLLAmarelaT3() { return Arrays.asList(R.style.COLL_Face_T3_amarela); }
    private List<Integer> listaCOLLAmarelaT4() {
        return Arrays.asList(R.style.COLL_Face_T4_amarela);
    }
    private List<Integer> listaCOLLAmarelaT5() {
        return Arrays.asList(R.style.COLL_Face_T5_amarela);
    }
    private List<Integer> listaCOLLAmarelaT6() {
        return Arrays.asList(R.style.COLL_Face_T6_amarela);
    }

    /**
     * The L helpers follow the same pattern. Their style names match the ROL constants L1 to L6.
     */
    private List<Integer> listaCOLLAmarelaL1() { return Arrays.asList(R.style.COLL_Face_L1_amarela); }
    private List<Integer> listaCOLLAmarelaL2() { return Arrays.asList(R.style.COLL_Face_L2_amarela); }
    private List<Integer> listaCOLLAmarelaL3() { return Arrays.asList(R.style.COLL_Face_L3_amarela); }
    private List<Integer> listaCOLLAmarelaL4() {
        return Arrays.asList(R.style.COLL_Face_L4_amarela);
    }
    private List<Integer> listaCOLLAmarelaL5() {
        return Arrays.asList(R.style.COLL_Face_L5_amarela);
    }
    private List<Integer> listaCOLLAmarelaL6() {
        return Arrays.asList(R.style.COLL_Face_L6_amarela);
    }

    /**
     * In the PI helpers the method names use "Pi" while the style and enum names use "PI". The
     * mapping in listaCOLLAmarela is what links the two.
     */
    private List<Integer> listaCOLLAmarelaPi1() { return Arrays.asList(R.style.COLL_Face_PI1_amarela); }
    private List<Integer> listaCOLLAmarelaPi2() { return Arrays.asList(R.style.COLL_Face_PI2_amarela); }
    private List<Integer> listaCOLLAmarelaPi3() { return Arrays.asList(R.style.COLL_Face_PI3_amarela); }
    private List<Integer> listaCOLLAmarelaPi4() { return Arrays.asList(R.style.COLL_Face_PI4_amarela); }
    private List<Integer> listaCOLLAmarelaPi5() { return Arrays.asList(R.style.COLL_Face_PI5_amarela); }
    private List<Integer> listaCOLLAmarelaPi6() { return Arrays.asList(R.style.COLL_Face_PI6_amarela); }

    /**
     * The H group has four helpers, one for each of the four H constants in ROL.
     */
    private List<Integer> listaCOLLAmarelaH1() { return Arrays.asList(R.style.COLL_Face_H1_amarela); }
    private List<Integer> listaCOLLAmarelaH2() { return Arrays.asList(R.style.COLL_Face_H2_amarela); }
    private List<Integer> listaCOLLAmarelaH3() { return Arrays.asList(R.style.COLL_Face_H3_amarela); }
    private List<Integer> listaCOLLAmarelaH4() { return Arrays.asList(R.style.COLL_Face_H4_amarela); }

    /**
     * The S helpers each return the single style for their case. Their order here does not affect
     * lookup, which goes by map key.
     */
    private List<Integer> listaCOLLAmarelaS1() { return Arrays.asList(R.style.COLL_Face_S1_amarela); }
    private List<Integer> listaCOLLAmarelaS2() { return Arrays.asList(R.style.COLL_Face_S2_amarela); }
    private List<Integer> listaCOLLAmarelaS3() { return Arrays.asList(R.style.COLL_Face_S3_amarela); }
    private List<Integer> listaCOLLAmarelaS4() {
        return Arrays.asList(R.style.COLL_Face_S4_amarela);
    }
    private List<Integer> listaCOLLAmarelaS5() {
        return Arrays.asList(R.style.COLL_Face_S5_amarela);
    }
    private List<Integer> listaCOLLAmarelaS6() {
        return Arrays.asList(R.style.COLL_Face_S6_amarela);
    }

    /**
     * The AS helpers finish the set. AS6 is the last ROL constant, matching index 39 in
     * selecionar.
     */
    private List<Integer> listaCOLLAmarelaAS1() { return Arrays.asList(R.style.COLL_Face_AS1_amarela); }
    private List<Integer> listaCOLLAmarelaAS2() { return Arrays.asList(R.style.COLL_Face_AS2_amarela); }
    private List<Integer> listaCOLLAmarelaAS3() { return Arrays.asList(R.style.COLL_Face_AS3_amarela); }
    private List<Integer> listaCOLLAmarelaAS4() {
        return Arrays.asList(R.style.COLL_Face_AS4_amarela);
    }
    private List<Integer> listaCOLLAmarelaAS5() {
        return Arrays.asList(R.style.COLL_Face_AS5_amarela);
    }
    private List<Integer> listaCOLLAmarelaAS6() {
        // The last helper. Any new ROL constant needs a helper like this and a put in
        // listaCOLLAmarela; otherwise get finds no list for it and throws.
        return Arrays.asList(R.style.COLL_Face_AS6_amarela);
    }
}
