/*
 * Holds a fixed catalogue of cases named by ROL, giving each case a set of move-sequence strings
 * and, per COR face, a list of style resource ids. The constructor fills the nested map once
 * through add(); after that the only state that changes is the selected case. A caller first calls
 * selecionar with an index below cont(), then reads getSelecionado, getAlgoritmo or get(face),
 * which all depend on that shared selection. Only COR.AMARELA is given a map, so get works for
 * that face alone.
 */
package com.fenberio.rubikscube_allinone.model;

import com.fenberio.rubikscube_allinone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AlgoritmoPLL implements Algoritmo {

    /**
     * Current case. It stays null until selecionar is called, and getSelecionado and get both need
     * it to be set.
     */
    private ROL selecionado;

    /**
     * Face to case to style resource ids, built in the constructor and only read afterwards; each
     * inner list built below holds exactly one id.
     */
    private Map<COR, Map<ROL, List<Integer>>> plls = new HashMap<>();

    public AlgoritmoPLL() {
        // Filling the map here means get can be called on any new instance without a separate
        // setup step.
        add();
    }

    @Override
    public void selecionar(int rol) {
        // Maps the int by enum ordinal, so the ROL declaration order is the contract with callers:
        // 0 gives Aa, 8 gives H, 20 gives Z. An index below 0 or at least cont() throws
        // ArrayIndexOutOfBoundsException and leaves the previous selection in place.
        selecionado = ROL.values()[rol];
    }

    public String getSelecionado() {
        // Returns the constant's name, for example "Ja", and throws NullPointerException if
        // nothing has been selected yet.
        return selecionado.toString();
    }

    @Override
    public int get(COR face) {
        // plls.get returns null for any face other than AMARELA, and the inner get returns null
        // when selecionado is null, so either case ends in a NullPointerException on the next
        // line.
        List<Integer> listaResultado = plls.get(face).get(selecionado);
        // Picks a uniform index in [0, size). With the one-element lists built below, nextInt(1)
        // is always 0, so the result is that single id; putting more ids in a list would make the
        // choice vary per call.
        return listaResultado.get(new Random().nextInt(listaResultado.size()));
    }

    @Override
    public List<String> getAlgoritmo() {
        // A fresh list is built on each call, so callers may change it without affecting later
        // calls.
        List<String> lista = new ArrayList<>();
        // Every ROL constant has a branch adding two alternative sequences in a fixed order; if
        // selecionado is null no branch matches and the list comes back empty.
        if (selecionado == ROL.Aa) {
            lista.add("x\' L\' U L\' D2 L U\' L\' D2 L2");
            lista.add("y x L2 D2 L\' U\' L D2 L\' U L\'");
        } else if (selecionado == ROL.Ab) {
            lista.add("x\' R U\' R D2 R\' U R D2 R2");
            lista.add("y\' x R2 D2 R U R\' D2 R U\' R");
        } else if (selecionado == ROL.E) {
            lista.add("x\' R U\' R\' D R U R\' D\' R U R\' D R U\' R\' D\'");
            lista.add("y R2 U R\' U\' y R U R\' U\' R U R\' U\' R U R\' y\' R U\' R2");
        } else if (selecionado == ROL.F) {
            lista.add("R\' U\' F\' R U R\' U\' R\' F R2 U\' R\' U\' R U R\' U R");
            lista.add("y R\' U2 R\' d\' R\' F\' R2 U\' R\' U R\' F R U\' F");
        } else if (selecionado == ROL.Ga) {
            lista.add("R2 U R\' U R\' U\' R U\' R2 D U\' R\' U R D\'");
            lista.add("R2 u R\' U R\' U\' R u\' R2 y\' R\' U R");
        } else if (selecionado == ROL.Gb) {
            lista.add("R\' U\' R U D\' R2 U R\' U R U\' R U\' R2 D");
            lista.add("R\' U\' R y R2 u R\' U R U\' R u\' R2");
        } else if (selecionado == ROL.Gc) {
            lista.add("R2 U\' R U\' R U R\' U R2 D\' U R U\' R\' D");
            lista.add("R2 u\' R U\' R U R\' u R2 y R U\' R\'");
        } else if (selecionado == ROL.Gd) {
            lista.add("R U R\' U\' D R2 U\' R U\' R\' U R\' U R2 D\'");
            lista.add("R U R\' y\' R2 u\' R U\' R\' U R\' u R2");
        } else if (selecionado == ROL.H) {
            lista.add("M2 U M2 U2 M2 U M2");
            lista.add("R2 U2 R U2 R2 U2 R2 U2 R U2 R2");
        } else if (selecionado == ROL.Ja) {
            lista.add("R\' U2 R U R\' U2 L U\' R U L\'");
            lista.add("x R2 F R F\' R U2 r\' U r U2");
        } else if (selecionado == ROL.Jb) {
            lista.add("R U R\' F\' R U R\' U\' R\' F R2 U\' R\'");
            lista.add("R U2 R\' U\' R U2 L\' U R\' U\' L");
        } else if (selecionado == ROL.Na) {
            lista.add("z U R\' D R2 U\' R D\' U R\' D R2 U\' R D\'");
            lista.add("R U R\' U R U R\' F\' R U R\' U\' R\' F R2 U\' R\' U2 R U\' R\'");
        } else if (selecionado == ROL.Nb) {
            lista.add("R\' U R U\' R\' F\' U\' F R U R\' F R\' F\' R U\' R");
            lista.add("R\' U L\' U2 R U\' L R\' U L\' U2 R U\' L");
        } else if (selecionado == ROL.Ra) {
            lista.add("y R U\' R\' U\' R U R D R\' U\' R D\' R\' U2 R\'");
            lista.add("L U2 L\' U2 L F\' L\' U\' L U L F L2");
        } else if (selecionado == ROL.Rb) {
            lista.add("R\' U2 R U2 R\' F R U R\' U\' R\' F\' R2");
            lista.add("R\' U2 R\' D\' R U\' R\' D R U R U\' R\' U\' R");
        } else if (selecionado == ROL.T) {
            lista.add("R U R\' U\' R\' F R2 U\' R\' U\' R U R\' F\'");
            lista.add("R U R\' U\' R\' F R2 U\' R\' U F\' L\' U L");
        } else if (selecionado == ROL.Ua) {
            lista.add("R2 U\' R\' U\' R U R U R U\' R");
            lista.add("y2 R U\' R U R U R U\' R\' U\' R2");
        } else if (selecionado == ROL.Ub) {
            lista.add("R\' U R\' U\' R\' U\' R\' U R U R2");
            lista.add("y2 R2 U R U R\' U\' R\' U\' R\' U R\'");
        } else if (selecionado == ROL.V) {
            lista.add("R\' U R\' d\' R\' F\' R2 U\' R\' U R\' F R F");
            lista.add("R\' U R\' U\' y R\' F\' R2 U\' R\' U R\' F R F");
        } else if (selecionado == ROL.Y) {
            lista.add("F R U\' R\' U\' R U R\' F\' R U R\' U\' R\' F R F\'");
            lista.add("F R\' F R2 U\' R\' U\' R U R\' F\' R U R\' U\' F\'");
        } else if (selecionado == ROL.Z) {
            lista.add("M2 U M2 U M\' U2 M2 U2 M\'");
            lista.add("y R\' U\' R U\' R U R U\' R\' U R U R2 U\' R\'");
        }
        return lista;
    }

    @Override
    public int cont() {
        // Number of ROL constants, 21, which is also the exclusive upper bound for the index
        // passed to selecionar.
        return ROL.values().length;
    }

    private void add() {
        // Only this one face is registered; supporting another face means another put here with
        // its own case map.
        plls.put(COR.AMARELA, listaPLLAmarela());
    }

    /**
     * Reordering or inserting constants shifts the ordinals that selecionar relies on and changes
     * the count from cont.
     */
    public enum ROL {
        Aa, Ab, E, F, Ga, Gb, Gc, Gd, H, Ja, Jb, Na, Nb, Ra, Rb, T, Ua, Ub, V, Y, Z,
    }

    private Map<ROL, List<Integer>> listaPLLAmarela() {
        // One entry per ROL constant, 21 in all, so get finds a list for any selected case on this
        // face.
        Map<ROL, List<Integer>> listAmarela = new HashMap<>();

        listAmarela.put(ROL.Aa, listaPLLAmarelaAa());
        listAmarela.put(ROL.Ab, listaPLLAmarelaAb());
        listAmarela.put(ROL.E, listaPLLAmarelaE());
        listAmarela.put(ROL.F, listaPLLAmarelaF());
        listAmarela.put(ROL.Ga, listaPLLAmarelaGa());
        listAmarela.put(ROL.Gb, listaPLLAmarelaGb());
        listAmarela.put(ROL.Gc, listaPLLAmarelaGc());
        listAmarela.put(ROL.Gd, listaPLLAmarelaGd());
        listAmarela.put(ROL.H, listaPLLAmarelaH());
        listAmarela.put(ROL.Ja, listaPLLAmarelaJa());
        listAmarela.put(ROL.Jb, listaPLLAmarelaJb());
        listAmarela.put(ROL.Na, listaPLLAmarelaNa());
        listAmarela.put(ROL.Nb, listaPLLAmarelaNb());
        listAmarela.put(ROL.Ra, listaPLLAmarelaRa());
        listAmarela.put(ROL.Rb, listaPLLAmarelaRb());
        listAmarela.put(ROL.T, listaPLLAmarelaT());
        listAmarela.put(ROL.Ua, listaPLLAmarelaUa());
        listAmarela.put(ROL.Ub, listaPLLAmarelaUb());
        listAmarela.put(ROL.V, listaPLLAmarelaV());
        listAmarela.put(ROL.Y, listaPLLAmarelaY());
        listAmarela.put(ROL.Z, listaPLLAmarelaZ());

        return listAmarela;
    }

    /**
     * Arrays.asList gives a fixed-size list, so the single id cannot be appended to in place; the
     * same holds for every list method below.
     */
    private List<Integer> listaPLLAmarelaAa() {
        return Arrays.asList(R.style.PLL_Face_Aa_amarela);
    }

    private List<Integer> listaPLLAmarelaAb() {
        return Arrays.asList(R.style.PLL_Face_Ab_amarela);
    }

    private List<Integer> listaPLLAmarelaE() {
        return Arrays.asList(R.style.PLL_Face_E_amarela);
    }

    private List<Integer> listaPLLAmarelaF() {
        return Arrays.asList(R.style.PLL_Face_F_amarela);
    }

    private List<Integer> listaPLLAmarelaGa() {
        return Arrays.asList(R.style.PLL_Face_Ga_amarela);
    }

    private List<Integer> listaPLLAmarelaGb() {
        return Arrays.asList(R.style.PLL_Face_Gb_amarela);
    }

    private List<Integer> listaPLLAmarelaGc() {
        return Arrays.asList(R.style.PLL_Face_Gc_amarela);
    }

    private List<Integer> listaPLLAmarelaGd() {
        return Arrays.asList(R.style.PLL_Face_Gd_amarela);
    }

    private List<Integer> listaPLLAmarelaH() {
        return Arrays.asList(R.style.PLL_Face_H_amarela);
    }

    private List<Integer> listaPLLAmarelaJa() {
        return Arrays.asList(R.style.PLL_Face_Ja_amarela);
    }

    private List<Integer> listaPLLAmarelaJb() {
        return Arrays.asList(R.style.PLL_Face_Jb_amarela);
    }

    private List<Integer> listaPLLAmarelaNa() {
        return Arrays.asList(R.style.PLL_Face_Na_amarela);
    }

    private List<Integer> listaPLLAmarelaNb() {
        return Arrays.asList(R.style.PLL_Face_Nb_amarela);
    }

    private List<Integer> listaPLLAmarelaRa() {
        return Arrays.asList(R.style.PLL_Face_Ra_amarela);
    }

    private List<Integer> listaPLLAmarelaRb() {
        return Arrays.asList(R.style.PLL_Face_Rb_amarela);
    }

    private List<Integer> listaPLLAmarelaT() {
        return Arrays.asList(R.style.PLL_Face_T_amarela);
    }

    private List<Integer> listaPLLAmarelaUa() {
        return Arrays.asList(R.style.PLL_Face_Ua_amarela);
    }

    private List<Integer> listaPLLAmarelaUb() {
        return Arrays.asList(R.style.PLL_Face_Ub_amarela);
    }

    private List<Integer> listaPLLAmarelaV() {
        return Arrays.asList(R.style.PLL_Face_V_amarela);
    }

    private List<Integer> listaPLLAmarelaY() {
        return Arrays.asList(R.style.PLL_Face_Y_amarela);
    }

    private List<Integer> listaPLLAmarelaZ() {
        return Arrays.asList(R.style.PLL_Face_Z_amarela);
    }

}
