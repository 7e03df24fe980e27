/*
 * Holds the 41 F2L cases as a selectable enum. For the selected case it returns a move sequence
 * and an Android style resource ID drawn from a per-colour table. A caller first picks a case with
 * selecionar, by position from 0 to cont() minus one. After that, getSelecionado, get and
 * getAlgoritmo all read that one shared selection. The style table is filled once in the
 * constructor, keyed first by colour and then by case, while the move strings are not stored at
 * all: getAlgoritmo rebuilds them on every call from an if-else chain over the same enum.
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
 * Each instance keeps its own selection and its own table, so two instances can point at different
 * cases independently.
 */
public class AlgoritmoF2L implements Algoritmo {

    /**
     * Stays null until selecionar runs. getSelecionado and get both end up dereferencing it, so a
     * case must be selected before they are called; getAlgoritmo instead returns an empty list in
     * that state.
     */
    private ROL selecionado;
    /**
     * Maps colour to case to a list of style IDs. Only COR.AMARELA is ever put, so any other
     * colour has no inner map.
     */
    private final Map<COR, Map<ROL, List<Integer>>> f2ls;

    public AlgoritmoF2L() {
        f2ls = new HashMap<>();
        // Runs after f2ls is assigned, because add() writes straight into that map.
        add();
    }

    /**
     * Constant order is the index order used by selecionar: _1 is position 0 and _41 is position
     * 40. Adding a constant needs three things: a matching branch in getAlgoritmo, an entry in
     * listaTopoAmarelo, and a style for it. Without the entry, get finds no list for the new case.
     */
    public enum ROL {
        _1, _2, _3, _4, _5, _6, _7, _8, _9, _10,
        _11, _12, _13, _14, _15, _16, _17, _18, _19, _20,
        _21, _22, _23, _24, _25, _26, _27, _28, _29, _30,
        _31, _32, _33, _34, _35, _36, _37, _38, _39, _40, _41
    }

    @Override
    public void selecionar(int indice) {
        // The index is taken in values() order, so selecionar(4) selects _5. An index below 0 or
        // above 40 throws ArrayIndexOutOfBoundsException before the assignment, leaving the
        // previous selection in place.
        selecionado = ROL.values()[indice];
    }

    public String getSelecionado() {
        // Returns the constant's name with its underscore, for example "_5" after selecionar(4).
        return selecionado.toString();
    }

    @Override
    public int get(COR cor) {
        // Two lookups, first by colour and then by the selected case. With any colour other than
        // AMARELA the first lookup yields null, and the chained call throws.
        List<Integer> lista = f2ls.get(cor).get(selecionado);
        // A new Random is created per call to pick one entry. Every list built below holds exactly
        // one style, so nextInt(1) is always 0 and the result is always that single ID. A longer
        // list would make the choice vary between calls.
        return lista.get(new Random().nextInt(lista.size()));
    }
    @Override
    public List<String> getAlgoritmo(){

        // A new list is created per call, so callers can change it without affecting later calls.
        // It ends with one string when a case is selected and stays empty when none is.
        List<String> algoritmo = new ArrayList<> ();

        // Enum constants are singletons, so == identifies the case. Each branch adds one move
        // sequence in cube notation, and some begin with a bracketed turn or a y/y' rotation, all
        // kept verbatim in the string.
        if (selecionado == ROL._1) {
            algoritmo.add("[U] R U' R'");
        } else
        if (selecionado == ROL._2) {
            algoritmo.add("[U'] y L' U L");
        } else
        if (selecionado == ROL._3) {
            algoritmo.add("y L' U' L");
        } else
        if (selecionado == ROL._4) {
            algoritmo.add("R U R'");
        } else
        if (selecionado == ROL._5) {
            algoritmo.add("[U'] R U R' U2 R U' R'");
        } else
        if (selecionado == ROL._6) {
            algoritmo.add("[U] y' R' U' R U2 R' U R");
        } else
        if (selecionado == ROL._7) {
            algoritmo.add("[U'] R U2 R' U2 R U' R'");
        } else
        if (selecionado == ROL._8) {
            algoritmo.add("[U] y' R' U2 R U2 R' U R");
        } else
        if (selecionado == ROL._9) {
            algoritmo.add("[U'] R U' R' U y' R' U' R");
        } else
        if (selecionado == ROL._10) {
            algoritmo.add("[U'] R U R' U R U R'");
        } else
        if (selecionado == ROL._11) {
            algoritmo.add("y' R U2 R2 U' R2 U' R'");
        } else
        if (selecionado == ROL._12) {
            algoritmo.add("R' U2 R2 U R2 U R");
        } else
        if (selecionado == ROL._13) {
            algoritmo.add("[U] y' R' U R U' R' U' R");
        } else
        if (selecionado == ROL._14) {
            algoritmo.add("[U'] R U' R' U R U R'");
        } else
        if (selecionado == ROL._15) {
            algoritmo.add("R U R' U2 R U' R' U R U' R'");
        } else
        if (selecionado == ROL._16) {
            algoritmo.add("R U' R' U2 y' R' U' R");
        } else
        if (selecionado == ROL._17) {
            algoritmo.add("R U2 R' U' R U R'");
        } else
        if (selecionado == ROL._18) {
            algoritmo.add("y' R' U2 R U R' U' R");
        } else
        if (selecionado == ROL._19) {
            algoritmo.add("[U] R U2 R' U R U' R'");
        } else
        if (selecionado == ROL._20) {
            algoritmo.add("y' U' R' U2 R U' R' U R");
        } else
        if (selecionado == ROL._21) {
            algoritmo.add("[U2] R U R' U R U' R'");
        } else
        if (selecionado == ROL._22) {
            algoritmo.add("y' U2 R' U' R U' R' U R");
        } else
        if (selecionado == ROL._23) {
            algoritmo.add("[U] R U' R' U' R U' R' U R U' R'");
        } else
        if (selecionado == ROL._24) {
            algoritmo.add("[U'] y' R' U R U R' U R U' R' U R");
        } else
        if (selecionado == ROL._25) {
            algoritmo.add("[U'] y' R' U R y U R U' R'");
        } else
        if (selecionado == ROL._26) {
            algoritmo.add("[U] R U' R' U' y' R' U R");
        } else
        if (selecionado == ROL._27) {
            algoritmo.add("R U' R' U R U' R'");
        } else
        if (selecionado == ROL._28) {
            algoritmo.add("y' R' U R U' R' U R");
        } else
        if (selecionado == ROL._29) {
            algoritmo.add("y' R' U' R U R' U' R");
        } else
        if (selecionado == ROL._30) {
            algoritmo.add("R U R' U' R U R'");
        } else
        if (selecionado == ROL._31) {
            algoritmo.add("R U' R' y' R' U2 R");
        } else
        if (selecionado == ROL._32) {
            algoritmo.add("R U R' U' R U R' U' R U R'");
        } else
        if (selecionado == ROL._33) {
            algoritmo.add("[U'] R U' R' U2 R U' R'");
        } else
        if (selecionado == ROL._34) {
            algoritmo.add("[U] R U R' U2 R U R'");
        } else
        if (selecionado == ROL._35) {
            algoritmo.add("[U'] R U R' U y' R' U' R");
        } else
        if (selecionado == ROL._36) {
            algoritmo.add("[U] y' R' U' R U' y R U R'");
        } else
        if (selecionado == ROL._37) {
            algoritmo.add("R U' R' U y' R' U2 R U2 R' U R");
        } else
        if (selecionado == ROL._38) {
            algoritmo.add("R U R' U' R U2 R' U' R U R'");
        } else
        if (selecionado == ROL._39) {
            algoritmo.add("R U R' U2 R U' R' U R U R'");
        } else
        if (selecionado == ROL._40) {
            algoritmo.add("R U' R' U' R U' R' U y' R' U' R");
        } else
        if (selecionado == ROL._41) {
            // This is the last constant and no else follows, so a value matching no branch simply
            // leaves the list empty.
            algoritmo.add("R U R' U' R U' R' U2 y' R' U' R");
        }


        return algoritmo;
    }
    @Override
    public int cont() {
        // Equals the number of ROL constants, 41, which bounds the indexes selecionar accepts to 0
        // through cont() minus one.
        return ROL.values().length;
    }

    /**
     * Builds the lookup once, from the constructor. Nothing else writes to f2ls afterwards.
     */
    private void add() {
        // Only COR.AMARELA is registered. Supporting get with another colour needs a put here with
        // its own per-case map.
        f2ls.put(COR.AMARELA, listaTopoAmarelo());
    }

    private Map<ROL, List<Integer>> listaTopoAmarelo() {
        // One put per ROL constant, keyed by the same constants the if-else chain in getAlgoritmo
        // tests, so each case has both a style list and a move string.
        Map<ROL, List<Integer>> lista = new HashMap<>();
        lista.put(ROL._1, listaF2LAmarela1());
        lista.put(ROL._2, listaF2LAmarela2());
        lista.put(ROL._3, listaF2LAmarela3());
        lista.put(ROL._4, listaF2LAmarela4());
        lista.put(ROL._5, listaF2LAmarela5());
        lista.put(ROL._6, listaF2LAmarela6());
        lista.put(ROL._7, listaF2LAmarela7());
        lista.put(ROL._8, listaF2LAmarela8());
        lista.put(ROL._9, listaF2LAmarela9());
        lista.put(ROL._10, listaF2LAmarela10());
        lista.put(ROL._11, listaF2LAmarela11());
        lista.put(ROL._12, listaF2LAmarela12());
        lista.put(ROL._13, listaF2LAmarela13());
        lista.put(ROL._14, listaF2LAmarela14());
        lista.put(ROL._15, listaF2LAmarela15());
        lista.put(ROL._16, listaF2LAmarela16());
        lista.put(ROL._17, listaF2LAmarela17());
        lista.put(ROL._18, listaF2LAmarela18());
        lista.put(ROL._19, listaF2LAmarela19());
        lista.put(ROL._20, listaF2LAmarela20());
        lista.put(ROL._21, listaF2LAmarela21());
        lista.put(ROL._22, listaF2LAmarela22());
        lista.put(ROL._23, listaF2LAmarela23());
        lista.put(ROL._24, listaF2LAmarela24());
        lista.put(ROL._25, listaF2LAmarela25());
        lista.put(ROL._26, listaF2LAmarela26());
        lista.put(ROL._27, listaF2LAmarela27());
        lista.put(ROL._28, listaF2LAmarela28());
        lista.put(ROL._29, listaF2LAmarela29());
        lista.put(ROL._30, listaF2LAmarela30());
        lista.put(ROL._31, listaF2LAmarela31());
        lista.put(ROL._32, listaF2LAmarela32());
        lista.put(ROL._33, listaF2LAmarela33());
        lista.put(ROL._34, listaF2LAmarela34());
        lista.put(ROL._35, listaF2LAmarela35());
        lista.put(ROL._36, listaF2LAmarela36());
        lista.put(ROL._37, listaF2LAmarela37());
        lista.put(ROL._38, listaF2LAmarela38());
        lista.put(ROL._39, listaF2LAmarela39());
        lista.put(ROL._40, listaF2LAmarela40());
        lista.put(ROL._41, listaF2LAmarela41());
        // The returned map holds 41 entries, one for each ROL constant, and no key is left out.
        return lista;
    }

    /**
     * Each builder returns a one-element fixed-size list from Arrays.asList: set works, but add or
     * remove throw UnsupportedOperationException. Extra IDs for a case belong inside the asList
     * call, and get would then choose randomly among them.
     */
    private List<Integer> listaF2LAmarela1() {
        return Arrays.asList(
                R.style.F2L_1_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela2() {
        return Arrays.asList(
                R.style.F2L_2_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela3() {
        return Arrays.asList(
                R.style.F2L_3_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela4() {
        return Arrays.asList(
                R.style.F2L_4_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela5() {
        return Arrays.asList(
                R.style.F2L_5_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela6() {
        return Arrays.asList(
                R.style.F2L_6_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela7() {
        return Arrays.asList(
                R.style.F2L_7_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela8() {
        return Arrays.asList(
                R.style.F2L_8_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela9() {
        return Arrays.asList(
                R.style.F2L_9_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela10() {
        return Arrays.asList(
                R.style.F2L_10_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela11() {
        return Arrays.asList(
                R.style.F2L_11_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela12() {
        return Arrays.asList(
                R.style.F2L_12_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela13() {
        return Arrays.asList(
               R.style.F2L_13_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela14() {
        return Arrays.asList(
                R.style.F2L_14_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela15() {
        return Arrays.asList(
                R.style.F2L_15_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela16() {
        return Arrays.asList(
                R.style.F2L_16_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela17() {
        return Arrays.asList(
                R.style.F2L_17_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela18() {
        return Arrays.asList(
                R.style.F2L_18_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela19() {
        return Arrays.asList(
                R.style.F2L_19_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela20() {
        return Arrays.asList(
                R.style.F2L_20_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela21() {
        return Arrays.asList(
                R.style.F2L_21_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela22() {
        return Arrays.asList(
                R.style.F2L_22_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela23() {
        return Arrays.asList(
                R.style.F2L_23_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela24() {
        return Arrays.asList(
                R.style.F2L_24_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela25() {
        return Arrays.asList(
                R.style.F2L_25_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela26() {
        return Arrays.asList(
                R.style.F2L_26_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela27() {
        return Arrays.asList(
                R.style.F2L_27_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela28() {
        return Arrays.asList(
                R.style.F2L_28_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela29() {
        return Arrays.asList(
                R.style.F2L_29_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela30() {
        return Arrays.asList(
                R.style.F2L_30_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela31() {
        return Arrays.asList(
                R.style.F2L_31_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela32() {
        return Arrays.asList(
                R.style.F2L_32_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela33() {
        return Arrays.asList(
                R.style.F2L_33_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela34() {
        return Arrays.asList(
                R.style.F2L_34_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela35() {
        return Arrays.asList(
                R.style.F2L_35_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela36() {
        return Arrays.asList(
                R.style.F2L_36_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela37() {
        return Arrays.asList(
                R.style.F2L_37_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela38() {
        return Arrays.asList(
                R.style.F2L_38_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela39() {
        return Arrays.asList(
                R.style.F2L_39_1_amarela
        );
    }

    private List<Integer> listaF2LAmarela40() {
        return Arrays.asList(
                R.style.F2L_40_1_amarela
        );
    }

    /**
     * This is the last builder. The number in the method name, the number in the style name and
     * the ROL key all line up, so _41 maps to F2L_41_1_amarela.
     */
    private List<Integer> listaF2LAmarela41() {
        return Arrays.asList(
                R.style.F2L_41_1_amarela
        );
    }

}
