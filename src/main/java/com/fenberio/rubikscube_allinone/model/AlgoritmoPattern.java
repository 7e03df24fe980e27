/*
 * Holds a catalogue of ten numbered cases, where each ROL constant has one move sequence in
 * getAlgoritmo and one style resource id under COR.AMARELA. The constructor builds the map once;
 * selecionar then sets the shared selection that getSelecionado, getAlgoritmo and get all read, so
 * it must be called first.
 */
package com.fenberio.rubikscube_allinone.model;

import com.fenberio.rubikscube_allinone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AlgoritmoPattern implements Algoritmo {

    private ROL selecionado;

    private final Map<COR, Map<ROL, List<Integer>>> pattern = new HashMap<>();

    public AlgoritmoPattern() {
        add();
    }

    @Override
    public void selecionar(int rol) {
        // Selects by ordinal: 0 gives _1 and 9 gives _10, and values outside 0 to cont()-1 throw
        // ArrayIndexOutOfBoundsException.
        selecionado = ROL.values()[rol];
    }

    public String getSelecionado() {
        // Returns the constant's name with its leading underscore, for example "_4", and throws
        // NullPointerException before any selection.
        return selecionado.toString();
    }

    @Override
    public int get(COR face) {
        // Only AMARELA has a map, so any other face, or a null selection, leads to a
        // NullPointerException here or on the next line.
        List<Integer> listaResultado = pattern.get(face).get(selecionado);
        // Each list holds one id, so nextInt(1) yields 0 and the same id comes back every time.
        return listaResultado.get(new Random().nextInt(listaResultado.size()));
    }

    @Override
    public List<String> getAlgoritmo() {
        List<String> lista = new ArrayList<>();
        // Each of the ten constants adds exactly one sequence; with no selection the returned list
        // is empty.
        if (selecionado == ROL._1) {
            lista.add("F L F U\' R U F2 L2 U\' L\' B D\' B\' L2 U");
        } else if (selecionado == ROL._2) {
            lista.add("E S E\' S\'");
        } else if (selecionado == ROL._3) {
            lista.add("L U B\' U\' R L\' B R\' F B\' D R D\' F\'");
        } else if (selecionado == ROL._4) {
            lista.add("U2 R2 L2 F2 B2 D2 L2 R2 F2 B2");
        } else if (selecionado == ROL._5) {
            lista.add("M2 E2 S2");
        } else if (selecionado == ROL._6) {
            lista.add("B D F\' B\' D L2 U L U\' B D\' R B R D\' R L\' F U2 D");
        } else if (selecionado == ROL._7) {
            lista.add("R2 U2 L2 R2 U2 L2 M2");
        } else if (selecionado == ROL._8) {
            lista.add("R2 L\' D F2 R\' D\' R\' L U\' D R D B2 R\' U D2");
        } else if (selecionado == ROL._9) {
            lista.add("U\' L\' U\' F\' R2 B\' R F U B2 U B\' L U\' F U R F\'");
        } else if (selecionado == ROL._10) {
            lista.add("F R\' U L F\' L\' F U\' R U L\' U\' L F\'");
        }
        return lista;
    }

    @Override
    public int cont() {
        // Ten, the exclusive bound for selecionar.
        return ROL.values().length;
    }

    private void add() {
        pattern.put(COR.AMARELA, listaPatternAmarela());
    }

    public enum ROL {
        /**
         * Names start at _1 while ordinals start at 0, so selecionar(n) picks the constant
         * numbered n+1.
         */
        _1, _2, _3, _4, _5, _6, _7, _8, _9, _10
    }

    private Map<ROL, List<Integer>> listaPatternAmarela() {
        // All ten constants get an entry, so get never meets a missing case for this face.
        Map<ROL, List<Integer>> listAmarela = new HashMap<>();

        listAmarela.put(ROL._1, listaPattern1());
        listAmarela.put(ROL._2, listaPattern2());
        listAmarela.put(ROL._3, listaPattern3());
        listAmarela.put(ROL._4, listaPattern4());
        listAmarela.put(ROL._5, listaPattern5());
        listAmarela.put(ROL._6, listaPattern6());
        listAmarela.put(ROL._7, listaPattern7());
        listAmarela.put(ROL._8, listaPattern8());
        listAmarela.put(ROL._9, listaPattern9());
        listAmarela.put(ROL._10, listaPattern10());

        return listAmarela;
    }

    private List<Integer> listaPattern1() {
        return Arrays.asList(R.style.Pattern_1);
    }

    private List<Integer> listaPattern2() {
        return Arrays.asList(R.style.Pattern_2);
    }

    private List<Integer> listaPattern3() {
        return Arrays.asList(R.style.Pattern_3);
    }

    private List<Integer> listaPattern4() {
        return Arrays.asList(R.style.Pattern_4);
    }

    private List<Integer> listaPattern5() {
        return Arrays.asList(R.style.Pattern_5);
    }

    private List<Integer> listaPattern6() {
        return Arrays.asList(R.style.Pattern_6);
    }

    private List<Integer> listaPattern7() {
        return Arrays.asList(R.style.Pattern_7);
    }

    private List<Integer> listaPattern8() {
        return Arrays.asList(R.style.Pattern_8);
    }

    private List<Integer> listaPattern9() {
        return Arrays.asList(R.style.Pattern_9);
    }

    private List<Integer> listaPattern10() {
        return Arrays.asList(R.style.Pattern_10);
    }

}
