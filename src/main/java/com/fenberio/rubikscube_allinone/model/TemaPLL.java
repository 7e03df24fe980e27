/*
 * Holds Android style resource ids for cube PLL cases and for base layouts, keyed by face colour,
 * and hands out one at random on request. The constructor fills two lookup tables: one from colour
 * to base styles, and one from colour to a per-case table of styles. Both are filled for the white
 * and yellow colours only. getBase and getPLL each pick uniformly from the matching list using a
 * fresh Random. getPLL also records which case was asked for, and getPLLescolhida reports that
 * case by its enum name, so it must follow at least one getPLL call. The counting methods report
 * how many colours hold bases and how many cases the enum defines.
 */
package com.fenberio.rubikscube_allinone.model;

import com.fenberio.rubikscube_allinone.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TemaPLL {
    /**
     * Colour to its list of base style ids; only BRANCA and AMARELA get an entry, so contBase
     * counts 2.
     */
    private Map<COR, List<Integer>> bases = new HashMap<>();
    /**
     * Colour to a table from each PLL case to its style ids; it is filled for the same two colours
     * as bases, and each colour maps all 21 cases.
     */
    private Map<COR, Map<PLL, List<Integer>>> plls = new HashMap<>();
    /**
     * Last case passed to getPLL; it stays null until the first such call.
     */
    private PLL pllEscolhida;

    /**
     * Six colour keys, of which the tables hold data for two; callers of getBase and getPLL must
     * pass BRANCA or AMARELA to find a list.
     */
    public enum COR {
        BRANCA, AMARELA, VERMELHA, VERDE, AZUL, LARANJA
    }

    /**
     * Twenty-one case keys; their constant names are also the text getPLLescolhida returns, for
     * example "Ga".
     */
    public enum PLL {
        Aa, Ab, E, F, Ga, Gb, Gc, Gd, H, Ja, Jb, Na, Nb, Ra, Rb, T, Ua, Ub, V, Y, Z
    }

    /**
     * Builds both tables up front, so every getter reads finished data and nothing is loaded
     * later.
     */
    public TemaPLL() {
        addBase();
        addPLL();
    }

    /**
     * Returns the enum constant name of the last case given to getPLL, such as "Rb"; precondition:
     * getPLL has run at least once, since the field starts null.
     */
    public String getPLLescolhida() {
        return pllEscolhida.toString();
    }

    /**
     * Picks one base style for the colour at random. nextInt(size) gives an index from 0 to
     * size-1, so with four ids stored for each colour, each one is chosen with chance 1/4.
     */
    public Integer getBase(COR cor) {
        List<Integer> lista = bases.get(cor);
        // A new Random is made per call, so picks are independent of each other and not repeatable
        // from a chosen seed.
        int selecionado = new Random().nextInt(lista.size());
        return lista.get(selecionado);
    }

    /**
     * Records the case, then picks one of its style ids for the colour. The field is set before
     * the lookup, so getPLLescolhida reflects the requested case whichever id is drawn.
     */
    public Integer getPLL(COR cor, PLL pll) {
        pllEscolhida = pll;
        List<Integer> lista = plls.get(cor).get(pll);
        // Uniform index over the list. For white T the list has 16 ids, so nextInt(16) yields 0 to
        // 15 and each variant has chance 1/16; every other list has 4 ids.
        int selecionado = new Random().nextInt(lista.size());
        return lista.get(selecionado);
    }

    /**
     * Counts colours that have base lists, which is 2, not the six COR values; indexing
     * COR.values() below this count reaches only BRANCA and AMARELA, the first two constants.
     */
    public int contBase() {
        return bases.size();
    }

    /**
     * Counts cases from the enum itself, 21, rather than from the tables; it agrees with them
     * because each colour's table maps all 21 cases.
     */
    public int contPLL() {
        return PLL.values().length;
    }

    /**
     * Registers the two base lists; a colour added here also needs an entry in addPLL before
     * getPLL can serve it.
     */
    private void addBase() {
        bases.put(COR.BRANCA, listaBaseBranca());
        bases.put(COR.AMARELA, listaBaseAmarela());
    }

    private List<Integer> listaBaseBranca() {
        // Arrays.asList gives a fixed-size list, so the stored lists cannot grow or shrink; this
        // one holds the four base styles for white.
        return Arrays.asList(R.style.PLL_base_branca_1, R.style.PLL_base_branca_2,
                R.style.PLL_base_branca_3, R.style.PLL_base_branca_4);
    }

    private List<Integer> listaBaseAmarela() {
        // Yellow counterpart of the white base list, also four ids, so getBase picks each with
        // chance 1/4.
        return Arrays.asList(R.style.PLL_base_amarela_1, R.style.PLL_base_amarela_2,
                R.style.PLL_base_amarela_3, R.style.PLL_base_amarela_4);
    }

    /**
     * Fills the case tables for the same two colours as addBase, keeping both tables keyed alike.
     */
    private void addPLL() {
        plls.put(COR.BRANCA, listaPLLBranca());
        plls.put(COR.AMARELA, listaPLLAmarela());
    }

    private Map<PLL, List<Integer>> listaPLLBranca() {
        // Builds white's table with one put per enum constant, all 21; a case left out here would
        // give getPLL no list for it under white.
        Map<PLL, List<Integer>> pll = new HashMap<>();
        pll.put(PLL.Aa, listaPLLBrancaAa());
        pll.put(PLL.Ab, listaPLLBrancaAb());
        pll.put(PLL.E, listaPLLBrancaE());
        pll.put(PLL.F, listaPLLBrancaF());
        pll.put(PLL.Ga, listaPLLBrancaGa());
        pll.put(PLL.Gb, listaPLLBrancaGb());
        pll.put(PLL.Gc, listaPLLBrancaGc());
        pll.put(PLL.Gd, listaPLLBrancaGd());
        pll.put(PLL.H, listaPLLBrancaH());
        pll.put(PLL.Ja, listaPLLBrancaJa());
        pll.put(PLL.Jb, listaPLLBrancaJb());
        pll.put(PLL.Na, listaPLLBrancaNa());
        pll.put(PLL.Nb, listaPLLBrancaNb());
        pll.put(PLL.Ra, listaPLLBrancaRa());
        pll.put(PLL.Rb, listaPLLBrancaRb());
        pll.put(PLL.T, listaPLLBrancaT());
        pll.put(PLL.Ua, listaPLLBrancaUa());
        pll.put(PLL.Ub, listaPLLBrancaUb());
        pll.put(PLL.V, listaPLLBrancaV());
        pll.put(PLL.Y, listaPLLBrancaY());
        pll.put(PLL.Z, listaPLLBrancaZ());
        return pll;
    }

    private List<Integer> listaPLLBrancaAa() {
        return Arrays.asList(R.style.PLL_Aa_1_branca, R.style.PLL_Aa_2_branca,
                R.style.PLL_Aa_3_branca, R.style.PLL_Aa_4_branca);
    }

    private List<Integer> listaPLLBrancaAb() {
        return Arrays.asList(R.style.PLL_Ab_1_branca, R.style.PLL_Ab_2_branca,
                R.style.PLL_Ab_3_branca, R.style.PLL_Ab_4_branca);
    }

    private List<Integer> listaPLLBrancaE() {
        return Arrays.asList(R.style.PLL_E_1_branca, R.style.PLL_E_2_branca,
                R.style.PLL_E_3_branca, R.style.PLL_E_4_branca);
    }

    private List<Integer> listaPLLBrancaF() {
        return Arrays.asList(R.style.PLL_F_1_branca, R.style.PLL_F_2_branca,
                R.style.PLL_F_3_branca, R.style.PLL_F_4_branca);
    }

    private List<Integer> listaPLLBrancaGa() {
        return Arrays.asList(R.style.PLL_Ga_1_branca, R.style.PLL_Ga_2_branca,
                R.style.PLL_Ga_3_branca, R.style.PLL_Ga_4_branca);
    }

    private List<Integer> listaPLLBrancaGb() {
        return Arrays.asList(R.style.PLL_Gb_1_branca, R.style.PLL_Gb_2_branca,
                R.style.PLL_Gb_3_branca, R.style.PLL_Gb_4_branca);
    }

    private List<Integer> listaPLLBrancaGc() {
        return Arrays.asList(R.style.PLL_Gc_1_branca, R.style.PLL_Gc_2_branca,
                R.style.PLL_Gc_3_branca, R.style.PLL_Gc_4_branca);
    }

    private List<Integer> listaPLLBrancaGd() {
        return Arrays.asList(R.style.PLL_Gd_1_branca, R.style.PLL_Gd_2_branca,
                R.style.PLL_Gd_3_branca, R.style.PLL_Gd_4_branca);
    }

    private List<Integer> listaPLLBrancaH() {
        return Arrays.asList(R.style.PLL_H_1_branca, R.style.PLL_H_2_branca,
                R.style.PLL_H_3_branca, R.style.PLL_H_4_branca);
    }

    private List<Integer> listaPLLBrancaJa() {
        return Arrays.asList(R.style.PLL_Ja_1_branca, R.style.PLL_Ja_2_branca,
                R.style.PLL_Ja_3_branca, R.style.PLL_Ja_4_branca);
    }

    private List<Integer> listaPLLBrancaJb() {
        return Arrays.asList(R.style.PLL_Jb_1_branca, R.style.PLL_Jb_2_branca,
                R.style.PLL_Jb_3_branca, R.style.PLL_Jb_4_branca);
    }

    private List<Integer> listaPLLBrancaNa() {
        return Arrays.asList(R.style.PLL_Na_1_branca, R.style.PLL_Na_2_branca,
                R.style.PLL_Na_3_branca, R.style.PLL_Na_4_branca);
    }

    private List<Integer> listaPLLBrancaNb() {
        return Arrays.asList(R.style.PLL_Nb_1_branca, R.style.PLL_Nb_2_branca,
                R.style.PLL_Nb_3_branca, R.style.PLL_Nb_4_branca);
    }

    private List<Integer> listaPLLBrancaRa() {
        return Arrays.asList(R.style.PLL_Ra_1_branca, R.style.PLL_Ra_2_branca,
                R.style.PLL_Ra_3_branca, R.style.PLL_Ra_4_branca);
    }

    private List<Integer> listaPLLBrancaRb() {
        return Arrays.asList(R.style.PLL_Rb_1_branca, R.style.PLL_Rb_2_branca,
                R.style.PLL_Rb_3_branca, R.style.PLL_Rb_4_branca);
    }

    private List<Integer> listaPLLBrancaT() {
        // White T is the only list with sixteen variants; getPLL's random range grows to match
        // because it draws from the list size.
        return Arrays.asList(R.style.PLL_T_1_branca, R.style.PLL_T_2_branca,
                R.style.PLL_T_3_branca, R.style.PLL_T_4_branca,
                R.style.PLL_T_5_branca, R.style.PLL_T_6_branca,
                R.style.PLL_T_7_branca, R.style.PLL_T_8_branca,
                R.style.PLL_T_9_branca, R.style.PLL_T_10_branca,
                R.style.PLL_T_11_branca, R.style.PLL_T_12_branca,
                R.style.PLL_T_13_branca, R.style.PLL_T_14_branca,
                R.style.PLL_T_15_branca, R.style.PLL_T_16_branca);
    }

    private List<Integer> listaPLLBrancaUa() {
        return Arrays.asList(R.style.PLL_Ua_1_branca, R.style.PLL_Ua_2_branca,
                R.style.PLL_Ua_3_branca, R.style.PLL_Ua_4_branca);
    }

    private List<Integer> listaPLLBrancaUb() {
        return Arrays.asList(R.style.PLL_Ub_1_branca, R.style.PLL_Ub_2_branca,
                R.style.PLL_Ub_3_branca, R.style.PLL_Ub_4_branca);
    }

    private List<Integer> listaPLLBrancaV() {
        return Arrays.asList(R.style.PLL_V_1_branca, R.style.PLL_V_2_branca,
                R.style.PLL_V_3_branca, R.style.PLL_V_4_branca);
    }

    private List<Integer> listaPLLBrancaY() {
        return Arrays.asList(R.style.PLL_Y_1_branca, R.style.PLL_Y_2_branca,
                R.style.PLL_Y_3_branca, R.style.PLL_Y_4_branca);
    }

    private List<Integer> listaPLLBrancaZ() {
        return Arrays.asList(R.style.PLL_Z_1_branca, R.style.PLL_Z_2_branca,
                R.style.PLL_Z_3_branca, R.style.PLL_Z_4_branca);
    }

    private Map<PLL, List<Integer>> listaPLLAmarela() {
        // Yellow counterpart of listaPLLBranca, with the same 21 keys in the same order.
        Map<PLL, List<Integer>> pll = new HashMap<>();
        pll.put(PLL.Aa, listaPLLAmarelaAa());
        pll.put(PLL.Ab, listaPLLAmarelaAb());
        pll.put(PLL.E, listaPLLAmarelaE());
        pll.put(PLL.F, listaPLLAmarelaF());
        pll.put(PLL.Ga, listaPLLAmarelaGa());
        pll.put(PLL.Gb, listaPLLAmarelaGb());
        pll.put(PLL.Gc, listaPLLAmarelaGc());
        pll.put(PLL.Gd, listaPLLAmarelaGd());
        pll.put(PLL.H, listaPLLAmarelaH());
        pll.put(PLL.Ja, listaPLLAmarelaJa());
        pll.put(PLL.Jb, listaPLLAmarelaJb());
        pll.put(PLL.Na, listaPLLAmarelaNa());
        pll.put(PLL.Nb, listaPLLAmarelaNb());
        pll.put(PLL.Ra, listaPLLAmarelaRa());
        pll.put(PLL.Rb, listaPLLAmarelaRb());
        pll.put(PLL.T, listaPLLAmarelaT());
        pll.put(PLL.Ua, listaPLLAmarelaUa());
        pll.put(PLL.Ub, listaPLLAmarelaUb());
        pll.put(PLL.V, listaPLLAmarelaV());
        pll.put(PLL.Y, listaPLLAmarelaY());
        pll.put(PLL.Z, listaPLLAmarelaZ());
        return pll;
    }

    private List<Integer> listaPLLAmarelaAa() {
        return Arrays.asList(R.style.PLL_Aa_1_amarela, R.style.PLL_Aa_2_amarela,
                R.style.PLL_Aa_3_amarela, R.style.PLL_Aa_4_amarela);
    }

    private List<Integer> listaPLLAmarelaAb() {
        return Arrays.asList(R.style.PLL_Ab_1_amarela, R.style.PLL_Ab_2_amarela,
                R.style.PLL_Ab_3_amarela, R.style.PLL_Ab_4_amarela);
    }

    private List<Integer> listaPLLAmarelaE() {
        return Arrays.asList(R.style.PLL_E_1_amarela, R.style.PLL_E_2_amarela,
                R.style.PLL_E_3_amarela, R.style.PLL_E_4_amarela);
    }

    private List<Integer> listaPLLAmarelaF() {
        return Arrays.asList(R.style.PLL_F_1_amarela, R.style.PLL_F_2_amarela,
                R.style.PLL_F_3_amarela, R.style.PLL_F_4_amarela);
    }

    private List<Integer> listaPLLAmarelaGa() {
        return Arrays.asList(R.style.PLL_Ga_1_amarela, R.style.PLL_Ga_2_amarela,
                R.style.PLL_Ga_3_amarela, R.style.PLL_Ga_4_amarela);
    }

    private List<Integer> listaPLLAmarelaGb() {
        return Arrays.asList(R.style.PLL_Gb_1_amarela, R.style.PLL_Gb_2_amarela,
                R.style.PLL_Gb_3_amarela, R.style.PLL_Gb_4_amarela);
    }

    private List<Integer> listaPLLAmarelaGc() {
        return Arrays.asList(R.style.PLL_Gc_1_amarela, R.style.PLL_Gc_2_amarela,
                R.style.PLL_Gc_3_amarela, R.style.PLL_Gc_4_amarela);
    }

    private List<Integer> listaPLLAmarelaGd() {
        return Arrays.asList(R.style.PLL_Gd_1_amarela, R.style.PLL_Gd_2_amarela,
                R.style.PLL_Gd_3_amarela, R.style.PLL_Gd_4_amarela);
    }

    private List<Integer> listaPLLAmarelaH() {
        return Arrays.asList(R.style.PLL_H_1_amarela, R.style.PLL_H_2_amarela,
                R.style.PLL_H_3_amarela, R.style.PLL_H_4_amarela);
    }

    private List<Integer> listaPLLAmarelaJa() {
        return Arrays.asList(R.style.PLL_Ja_1_amarela, R.style.PLL_Ja_2_amarela,
                R.style.PLL_Ja_3_amarela, R.style.PLL_Ja_4_amarela);
    }

    private List<Integer> listaPLLAmarelaJb() {
        return Arrays.asList(R.style.PLL_Jb_1_amarela, R.style.PLL_Jb_2_amarela,
                R.style.PLL_Jb_3_amarela, R.style.PLL_Jb_4_amarela);
    }

    private List<Integer> listaPLLAmarelaNa() {
        return Arrays.asList(R.style.PLL_Na_1_amarela, R.style.PLL_Na_2_amarela,
                R.style.PLL_Na_3_amarela, R.style.PLL_Na_4_amarela);
    }

    private List<Integer> listaPLLAmarelaNb() {
        return Arrays.asList(R.style.PLL_Nb_1_amarela, R.style.PLL_Nb_2_amarela,
                R.style.PLL_Nb_3_amarela, R.style.PLL_Nb_4_amarela);
    }

    private List<Integer> listaPLLAmarelaRa() {
        return Arrays.asList(R.style.PLL_Ra_1_amarela, R.style.PLL_Ra_2_amarela,
                R.style.PLL_Ra_3_amarela, R.style.PLL_Ra_4_amarela);
    }

    private List<Integer> listaPLLAmarelaRb() {
        return Arrays.asList(R.style.PLL_Rb_1_amarela, R.style.PLL_Rb_2_amarela,
                R.style.PLL_Rb_3_amarela, R.style.PLL_Rb_4_amarela);
    }

    private List<Integer> listaPLLAmarelaT() {
        // Yellow T holds four variants, unlike white's sixteen, so a T request draws from a range
        // of 4 or 16 depending on colour.
        return Arrays.asList(R.style.PLL_T_1_amarela, R.style.PLL_T_2_amarela,
                R.style.PLL_T_3_amarela, R.style.PLL_T_4_amarela);
    }

    private List<Integer> listaPLLAmarelaUa() {
        return Arrays.asList(R.style.PLL_Ua_1_amarela, R.style.PLL_Ua_2_amarela,
                R.style.PLL_Ua_3_amarela, R.style.PLL_Ua_4_amarela);
    }

    private List<Integer> listaPLLAmarelaUb() {
        return Arrays.asList(R.style.PLL_Ub_1_amarela, R.style.PLL_Ub_2_amarela,
                R.style.PLL_Ub_3_amarela, R.style.PLL_Ub_4_amarela);
    }

    private List<Integer> listaPLLAmarelaV() {
        return Arrays.asList(R.style.PLL_V_1_amarela, R.style.PLL_V_2_amarela,
                R.style.PLL_V_3_amarela, R.style.PLL_V_4_amarela);
    }

    private List<Integer> listaPLLAmarelaY() {
        return Arrays.asList(R.style.PLL_Y_1_amarela, R.style.PLL_Y_2_amarela,
                R.style.PLL_Y_3_amarela, R.style.PLL_Y_4_amarela);
    }

    private List<Integer> listaPLLAmarelaZ() {
        // Last yellow case list; like every list except white T it holds four ids, so getPLL draws
        // indices 0 to 3 from it.
        return Arrays.asList(R.style.PLL_Z_1_amarela, R.style.PLL_Z_2_amarela,
                R.style.PLL_Z_3_amarela, R.style.PLL_Z_4_amarela);
    }
}
