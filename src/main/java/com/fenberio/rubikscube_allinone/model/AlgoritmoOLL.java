/*
 * Maps 57 numbered cases to a move-notation string and, for the yellow colour only, to a list of
 * style resource ids. The constructor fills a nested map from colour to case to style list once,
 * and after that the map is only read. selecionar fixes one case by ordinal, and get,
 * getSelecionado and getAlgoritmo all read that shared selection, so a case should be selected
 * before any of them is called. get draws one id at random from the case's list, which here always
 * holds a single id. cont reports how many cases exist so callers can bound the ordinal they pass
 * to selecionar.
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
 * Each instance keeps its own selection and builds its own copy of the style map in the
 * constructor, so two instances can point at different cases without affecting each other.
 */
public class AlgoritmoOLL implements Algoritmo {

    /**
     * A constant's ordinal is its number minus one, so _1 is 0 and _57 is 56. selecionar indexes
     * values() by that ordinal, so reordering or inserting constants changes which case a given
     * index picks. Adding a constant also needs a branch in getAlgoritmo and an entry in
     * listaOLLAmarela, or that case gets an empty move list and no style.
     */
    public enum ROL{
        _1,_2,_3,_4,_5,_6,_7,_8,_9,_10,
        _11,_12,_13,_14,_15,_16,_17,_18,_19,_20,
        _21,_22,_23,_24,_25,_26,_27,_28,_29,_30,
        _31,_32,_33,_34,_35,_36,_37,_38,_39,_40,
        _41,_42,_43,_44,_45,_46,_47,_48,_49,_50,
        _51,_52,_53,_54,_55,_56,_57;
    }

    /**
     * Null from construction until the first successful selecionar call. Because values()[rol] is
     * evaluated before the assignment, a call with a bad index throws and leaves the earlier value
     * in place.
     */
    private ROL selecionado;

    /**
     * The outer key is the colour and the inner key is the case. The value is the list of style
     * resource ids that get draws from. It is filled once in the constructor through add and is
     * not written anywhere else.
     */
    private Map<COR, Map<ROL, List<Integer>>> olls = new HashMap<>();

    /**
     * Builds the style map eagerly, so get can look up styles as soon as a case is selected. The
     * selection stays null here, so getSelecionado throws and getAlgoritmo returns an empty list
     * until selecionar is called.
     */
    public AlgoritmoOLL() {
        add();
    }

    /**
     * rol is a zero-based ordinal, valid from 0 to cont() - 1; for example, rol 4 selects _5. A
     * value outside that range throws ArrayIndexOutOfBoundsException and leaves the previous
     * selection in place.
     */
    @Override
    public void selecionar(int rol){
        this.selecionado = ROL.values()[rol];
    }

    /**
     * Returns the constant's name as declared, for example "_5" after selecionar(4). With no
     * selection, toString is called on null and throws NullPointerException.
     */
    public String getSelecionado(){
        return this.selecionado.toString();
    }

    /**
     * Looks up the style list for the given colour and the current case, then returns one of its
     * ids chosen at random.
     */
    @Override
    public int get(COR cor){
        // A colour other than AMARELA has no entry, so olls.get(cor) returns null and this line
        // throws NullPointerException. The same happens when nothing is selected, because the
        // inner map has no null key and lista is then null.
        List<Integer> lista = olls.get(cor).get(selecionado);
        // nextInt(n) yields a value from 0 to n-1. The lists built below all have size 1, so
        // nextInt(1) always returns 0 and the single id is returned. An empty list would make
        // nextInt throw IllegalArgumentException. A new Random is created on every call.
        return lista.get(new Random().nextInt(lista.size()));
    }

    @Override
    public List<String> getAlgoritmo() {
        // A new list is built on every call, so a caller can change the result without affecting
        // this object or later calls.
        List<String> algoritmo = new ArrayList<>();

        // Exactly one branch can match the selected case, and it adds two entries: the move
        // sequence first, then an empty string, giving a list of size 2. With no selection, null
        // matches no constant and the list is returned empty. Comparison with == is enough because
        // enum constants are singletons.
        if (selecionado == ROL._1){
            // Each sequence is stored whole as one space-separated string, and nothing here parses
            // it. A caller that splits this one on spaces gets 11 tokens, with suffixes such as
            // the apostrophe and 2 kept on their move.
            algoritmo.add("R U2 R2 F R F' U2 R' F R F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._2){
            algoritmo.add("r U r' U2 r U2 R' U2 R U' r'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._3){
            algoritmo.add("r' R2 U R' U r U2 r' U M'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._4){
            algoritmo.add("M U' r U2 r' U' R U' R' M'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._5){
            algoritmo.add("r' U2 R U R' U r");
            algoritmo.add("");
        }
        else if (selecionado == ROL._6){
            algoritmo.add("r U2 R' U' R U' r'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._7){
            algoritmo.add("r U R' U R U2 r'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._8){
            algoritmo.add("r' U' R U' R' U2 r");
            algoritmo.add("");
        }
        else if (selecionado == ROL._9){
            algoritmo.add("R U R' U' R' F R2 U R' U' F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._10){
            algoritmo.add("R U R' U R' F R F' R U2 R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._11){
            algoritmo.add("r U R' U R' F R F' R U2 r'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._12){
            algoritmo.add("M' R' U' R U' R' U2 R U' R r'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._13){
            algoritmo.add("F U R U' R2 F' R U R U' R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._14){
            algoritmo.add("R' F R U R' F' R F U' F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._15){
            algoritmo.add("l' U' l L' U' L U l' U l");
            algoritmo.add("");
        }
        else if (selecionado == ROL._16){
            algoritmo.add("r U r' R U R' U' r U' r'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._17){
            algoritmo.add("F R' F' R2 r' U R U' R' U' M'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._18){
            algoritmo.add("r U R' U R U2 r2 U' R U' R' U2 r");
            algoritmo.add("");
        }
        else if (selecionado == ROL._19){
            algoritmo.add("r' R U R U R' U' M' R' F R F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._20){
            algoritmo.add("r U R' U' M2 U R U' R' U' M'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._21){
            algoritmo.add("R U R' U R U' R' U R U2 R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._22){
            // Branches differ only in the string they add, so changing one case's sequence touches
            // only its own branch. The second entry stays empty in every branch.
            algoritmo.add("R U2 R2 U' R2 U' R2 U2 R");
            algoritmo.add("");
        }
        else if (selecionado == ROL._23){
            algoritmo.add("R2 D' R U2 R' D R U2 R");
            algoritmo.add("");
        }
        else if (selecionado == ROL._24){
            algoritmo.add("r U R' U' r' F R F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._25){
            algoritmo.add("F' r U R' U' r' F R");
            algoritmo.add("");
        }
        else if (selecionado == ROL._26){
            algoritmo.add("R' U' R U' R' U2 R");
            algoritmo.add("");
        }
        else if (selecionado == ROL._27){
            algoritmo.add("R U R' U R U2 R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._28){
            algoritmo.add("r U R' U' r' R U R U' R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._29){
            algoritmo.add("R U R' U' R U' R' F' U' F R U R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._30){
            algoritmo.add("F R' F R2 U' R' U' R U R' F2");
            algoritmo.add("");
        }
        else if (selecionado == ROL._31){
            algoritmo.add("R' U' F U R U' R' F' R");
            algoritmo.add("");
        }
        else if (selecionado == ROL._32){
            algoritmo.add("L U F' U' L' U L F L'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._33){
            algoritmo.add("R U R' U' R' F R F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._34){
            algoritmo.add("R U R2 U' R' F R U R U' F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._35){
            algoritmo.add("R U2 R2 F R F' R U2 R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._36){
            algoritmo.add("L' U' L U' L' U L U L F' L' F");
            algoritmo.add("");
        }
        else if (selecionado == ROL._37){
            algoritmo.add("F R' F' R U R U' R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._38){
            algoritmo.add("R U R' U R U' R' U' R' F R F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._39){
            algoritmo.add("L F' L' U' L U F U' L'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._40){
            algoritmo.add("R' F R U R' U' F' U R");
            algoritmo.add("");
        }
        else if (selecionado == ROL._41){
            algoritmo.add("R U R' U R U2 R' F R U R' U' F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._42){
            algoritmo.add("R' U' R U' R' U2 R F R U R' U' F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._43){
            algoritmo.add("F' U' L' U L F");
            algoritmo.add("");
        }
        else if (selecionado == ROL._44){
            algoritmo.add("F U R U' R' F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._45){
            algoritmo.add("F R U R' U' F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._46){
            algoritmo.add("R' U' R' F R F' U R");
            algoritmo.add("");
        }
        else if (selecionado == ROL._47){
            algoritmo.add("R' U' R' F R F' R' F R F' U R");
            algoritmo.add("");
        }
        else if (selecionado == ROL._48){
            algoritmo.add("F R U R' U' R U R' U' F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._49){
            algoritmo.add("r U' r2 U r2 U r2 U' r");
            algoritmo.add("");
        }
        else if (selecionado == ROL._50){
            algoritmo.add("r' U r2 U' r2 U' r2 U r'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._51){
            algoritmo.add("F U R U' R' U R U' R' F'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._52){
            algoritmo.add("R U R' U R U' B U' B' R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._53){
            algoritmo.add("l' U2 L U L' U' L U L' U l");
            algoritmo.add("");
        }
        else if (selecionado == ROL._54){
            algoritmo.add("r U2 R' U' R U R' U' R U' r'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._55){
            algoritmo.add("R' F R U R U' R2 F' R2 U' R' U R U R'");
            algoritmo.add("");
        }
        else if (selecionado == ROL._56){
            algoritmo.add("r' U' r U' R' U R U' R' U R r' U r");
            algoritmo.add("");
        }
        else if (selecionado == ROL._57){
            // This is the last branch and the chain has no final else. Any value not matched
            // above, including null, skips every add and returns the empty list.
            algoritmo.add("R U R' U' M' U R U' r'");
            algoritmo.add("");
        }

        return algoritmo;
    }

    /**
     * Returns the number of enum constants, 57, which is the exclusive upper bound for the ordinal
     * selecionar accepts. Valid indices are 0 to 56.
     */
    @Override
    public int cont(){
        return ROL.values().length;
    }

    /**
     * This single put is the whole colour coverage of the map. Supporting another colour would
     * need its own inner map, built the same way as listaOLLAmarela, and its own put here.
     */
    private void add(){
        olls.put(COR.AMARELA, listaOLLAmarela());
    }

    /**
     * Builds the inner map for the yellow colour, pairing each case with its style list.
     */
    private Map<ROL, List<Integer>> listaOLLAmarela() {
        // This local variable shadows the field of the same name. It becomes the inner map that
        // add stores under AMARELA.
        Map<ROL, List<Integer>> olls = new HashMap<>();

        // There is one put for each constant, _1 through _57, so every case has a style list. Once
        // a case is selected, get never misses a key for this colour. HashMap iteration order does
        // not follow enum order, so code that needs the cases in sequence should iterate
        // ROL.values() instead of this map.
        olls.put(ROL._1, listaOLLAmarela1());
        olls.put(ROL._2, listaOLLAmarela2());
        olls.put(ROL._3, listaOLLAmarela3());
        olls.put(ROL._4, listaOLLAmarela4());
        olls.put(ROL._5, listaOLLAmarela5());
        olls.put(ROL._6, listaOLLAmarela6());
        olls.put(ROL._7, listaOLLAmarela7());
        olls.put(ROL._8, listaOLLAmarela8());
        olls.put(ROL._9, listaOLLAmarela9());
        olls.put(ROL._10, listaOLLAmarela10());
        olls.put(ROL._11, listaOLLAmarela11());
        olls.put(ROL._12, listaOLLAmarela12());
        olls.put(ROL._13, listaOLLAmarela13());
        olls.put(ROL._14, listaOLLAmarela14());
        olls.put(ROL._15, listaOLLAmarela15());
        olls.put(ROL._16, listaOLLAmarela16());
        olls.put(ROL._17, listaOLLAmarela17());
        olls.put(ROL._18, listaOLLAmarela18());
        olls.put(ROL._19, listaOLLAmarela19());
        olls.put(ROL._20, listaOLLAmarela20());
        olls.put(ROL._21, listaOLLAmarela21());
        olls.put(ROL._22, listaOLLAmarela22());
        olls.put(ROL._23, listaOLLAmarela23());
        olls.put(ROL._24, listaOLLAmarela24());
        olls.put(ROL._25, listaOLLAmarela25());
        olls.put(ROL._26, listaOLLAmarela26());
        olls.put(ROL._27, listaOLLAmarela27());
        olls.put(ROL._28, listaOLLAmarela28());
        olls.put(ROL._29, listaOLLAmarela29());
        olls.put(ROL._30, listaOLLAmarela30());
        olls.put(ROL._31, listaOLLAmarela31());
        olls.put(ROL._32, listaOLLAmarela32());
        olls.put(ROL._33, listaOLLAmarela33());
        olls.put(ROL._34, listaOLLAmarela34());
        olls.put(ROL._35, listaOLLAmarela35());
        olls.put(ROL._36, listaOLLAmarela36());
        olls.put(ROL._37, listaOLLAmarela37());
        olls.put(ROL._38, listaOLLAmarela38());
        olls.put(ROL._39, listaOLLAmarela39());
        olls.put(ROL._40, listaOLLAmarela40());
        olls.put(ROL._41, listaOLLAmarela41());
        olls.put(ROL._42, listaOLLAmarela42());
        olls.put(ROL._43, listaOLLAmarela43());
        olls.put(ROL._44, listaOLLAmarela44());
        olls.put(ROL._45, listaOLLAmarela45());
        olls.put(ROL._46, listaOLLAmarela46());
        olls.put(ROL._47, listaOLLAmarela47());
        olls.put(ROL._48, listaOLLAmarela48());
        olls.put(ROL._49, listaOLLAmarela49());
        olls.put(ROL._50, listaOLLAmarela50());
        olls.put(ROL._51, listaOLLAmarela51());
        olls.put(ROL._52, listaOLLAmarela52());
        olls.put(ROL._53, listaOLLAmarela53());
        olls.put(ROL._54, listaOLLAmarela54());
        olls.put(ROL._55, listaOLLAmarela55());
        olls.put(ROL._56, listaOLLAmarela56());
        olls.put(ROL._57, listaOLLAmarela57());

        // The returned HashMap is mutable, unlike the fixed-size lists stored in it.
        return olls;
    }

    /**
     * Each helper returns a one-element list from Arrays.asList, which is fixed-size, so adding or
     * removing an element later throws UnsupportedOperationException. Case N maps to the style
     * OLL_Face_N_amarela, an int id from the R class, so here _1 gets OLL_Face_1_amarela.
     */
    private List<Integer> listaOLLAmarela1(){
        return Arrays.asList(
                R.style.OLL_Face_1_amarela
        );
    }
    private List<Integer> listaOLLAmarela2(){
        return Arrays.asList(
                R.style.OLL_Face_2_amarela
        );
    }
    private List<Integer> listaOLLAmarela3(){
        return Arrays.asList(
                R.style.OLL_Face_3_amarela
        );
    }
    private List<Integer> listaOLLAmarela4(){
        return Arrays.asList(
                R.style.OLL_Face_4_amarela
        );
    }
    private List<Integer> listaOLLAmarela5(){
        return Arrays.asList(
                R.style.OLL_Face_5_amarela
        );
    }
    private List<Integer> listaOLLAmarela6(){
        return Arrays.asList(
                R.style.OLL_Face_6_amarela
        );
    }
    private List<Integer> listaOLLAmarela7(){
        return Arrays.asList(
                R.style.OLL_Face_7_amarela
        );
    }
    private List<Integer> listaOLLAmarela8(){
        return Arrays.asList(
                R.style.OLL_Face_8_amarela
        );
    }
    private List<Integer> listaOLLAmarela9(){
        return Arrays.asList(
                R.style.OLL_Face_9_amarela
        );
    }
    private List<Integer> listaOLLAmarela10(){
        return Arrays.asList(
                R.style.OLL_Face_10_amarela
        );
    }
    private List<Integer> listaOLLAmarela11(){
        return Arrays.asList(
                R.style.OLL_Face_11_amarela
        );
    }
    private List<Integer> listaOLLAmarela12(){
        return Arrays.asList(
                R.style.OLL_Face_12_amarela
        );
    }
    private List<Integer> listaOLLAmarela13(){
        return Arrays.asList(
                R.style.OLL_Face_13_amarela
        );
    }
    private List<Integer> listaOLLAmarela14(){
        return Arrays.asList(
                R.style.OLL_Face_14_amarela
        );
    }
    private List<Integer> listaOLLAmarela15(){
        return Arrays.asList(
                R.style.OLL_Face_15_amarela
        );
    }
    private List<Integer> listaOLLAmarela16(){
        return Arrays.asList(
                R.style.OLL_Face_16_amarela
        );
    }
    private List<Integer> listaOLLAmarela17(){
        return Arrays.asList(
                R.style.OLL_Face_17_amarela
        );
    }
    private List<Integer> listaOLLAmarela18(){
        return Arrays.asList(
                R.style.OLL_Face_18_amarela
        );
    }
    private List<Integer> listaOLLAmarela19(){
        return Arrays.asList(
                R.style.OLL_Face_19_amarela
        );
    }
    /**
     * Like every helper, this one holds a single id, so get returns OLL_Face_20_amarela each time
     * _20 is selected with AMARELA.
     */
    private List<Integer> listaOLLAmarela20(){
        return Arrays.asList(
                R.style.OLL_Face_20_amarela
        );
    }
    private List<Integer> listaOLLAmarela21(){
        return Arrays.asList(
                R.style.OLL_Face_21_amarela
        );
    }
    private List<Integer> listaOLLAmarela22(){
        return Arrays.asList(
                R.style.OLL_Face_22_amarela
        );
    }
    private List<Integer> listaOLLAmarela23(){
        return Arrays.asList(
                R.style.OLL_Face_23_amarela
        );
    }
    private List<Integer> listaOLLAmarela24(){
        return Arrays.asList(
                R.style.OLL_Face_24_amarela
        );
    }
    private List<Integer> listaOLLAmarela25(){
        return Arrays.asList(
                R.style.OLL_Face_25_amarela
        );
    }
    private List<Integer> listaOLLAmarela26(){
        return Arrays.asList(
                R.style.OLL_Face_26_amarela
        );
    }
    private List<Integer> listaOLLAmarela27(){
        return Arrays.asList(
                R.style.OLL_Face_27_amarela
        );
    }
    private List<Integer> listaOLLAmarela28(){
        return Arrays.asList(
                R.style.OLL_Face_28_amarela
        );
    }
    private List<Integer> listaOLLAmarela29(){
        return Arrays.asList(
                R.style.OLL_Face_29_amarela
        );
    }
    private List<Integer> listaOLLAmarela30(){
        return Arrays.asList(
                R.style.OLL_Face_30_amarela
        );
    }
    private List<Integer> listaOLLAmarela31(){
        return Arrays.asList(
                R.style.OLL_Face_31_amarela
        );
    }
    private List<Integer> listaOLLAmarela32(){
        return Arrays.asList(
                R.style.OLL_Face_32_amarela
        );
    }
    private List<Integer> listaOLLAmarela33(){
        return Arrays.asList(
                R.style.OLL_Face_33_amarela
        );
    }
    private List<Integer> listaOLLAmarela34(){
        return Arrays.asList(
                R.style.OLL_Face_34_amarela
        );
    }
    private List<Integer> listaOLLAmarela35(){
        return Arrays.asList(
                R.style.OLL_Face_35_amarela
        );
    }
    private List<Integer> listaOLLAmarela36(){
        return Arrays.asList(
                R.style.OLL_Face_36_amarela
        );
    }
    private List<Integer> listaOLLAmarela37(){
        return Arrays.asList(
                R.style.OLL_Face_37_amarela
        );
    }
    private List<Integer> listaOLLAmarela38(){
        return Arrays.asList(
                R.style.OLL_Face_38_amarela
        );
    }
    private List<Integer> listaOLLAmarela39(){
        return Arrays.asList(
                R.style.OLL_Face_39_amarela
        );
    }
    private List<Integer> listaOLLAmarela40(){
        return Arrays.asList(
                R.style.OLL_Face_40_amarela
        );
    }
    private List<Integer> listaOLLAmarela41(){
        return Arrays.asList(
                R.style.OLL_Face_41_amarela
        );
    }
    private List<Integer> listaOLLAmarela42(){
        return Arrays.asList(
                R.style.OLL_Face_42_amarela
        );
    }
    private List<Integer> listaOLLAmarela43(){
        return Arrays.asList(
                R.style.OLL_Face_43_amarela
        );
    }
    private List<Integer> listaOLLAmarela44(){
        return Arrays.asList(
                R.style.OLL_Face_44_amarela
        );
    }
    private List<Integer> listaOLLAmarela45(){
        return Arrays.asList(
                R.style.OLL_Face_45_amarela
        );
    }
    private List<Integer> listaOLLAmarela46(){
        return Arrays.asList(
                R.style.OLL_Face_46_amarela
        );
    }
    private List<Integer> listaOLLAmarela47(){
        return Arrays.asList(
                R.style.OLL_Face_47_amarela
        );
    }
    private List<Integer> listaOLLAmarela48(){
        return Arrays.asList(
                R.style.OLL_Face_48_amarela
        );
    }
    private List<Integer> listaOLLAmarela49(){
        return Arrays.asList(
                R.style.OLL_Face_49_amarela
        );
    }
    private List<Integer> listaOLLAmarela50(){
        return Arrays.asList(
                R.style.OLL_Face_50_amarela
        );
    }
    private List<Integer> listaOLLAmarela51(){
        return Arrays.asList(
                R.style.OLL_Face_51_amarela
        );
    }
    private List<Integer> listaOLLAmarela52(){
        return Arrays.asList(
                R.style.OLL_Face_52_amarela
        );
    }
    private List<Integer> listaOLLAmarela53(){
        return Arrays.asList(
                R.style.OLL_Face_53_amarela
        );
    }
    private List<Integer> listaOLLAmarela54(){
        return Arrays.asList(
                R.style.OLL_Face_54_amarela
        );
    }
    private List<Integer> listaOLLAmarela55(){
        return Arrays.asList(
                R.style.OLL_Face_55_amarela
        );
    }
    private List<Integer> listaOLLAmarela56(){
        return Arrays.asList(
                R.style.OLL_Face_56_amarela
        );
    }
    /**
     * The last helper, for _57. There are 57 helpers in all, one per enum constant, and
     * listaOLLAmarela calls each once.
     */
    private List<Integer> listaOLLAmarela57(){
        return Arrays.asList(
                R.style.OLL_Face_57_amarela
        );
    }
}
