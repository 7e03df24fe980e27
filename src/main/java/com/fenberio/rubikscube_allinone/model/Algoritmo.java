package com.fenberio.rubikscube_allinone.model;

import java.util.List;

/**
 * A catalogue of cases that AdapterAlgoritmo lists: one case is selected by index, then its style
 * resource (per top colour) and its algorithms are read.
 */
public interface Algoritmo {

    enum COR {
        BRANCA, AMARELA, VERMELHA, VERDE, AZUL, LARANJA
    }

    void selecionar(int indice);

    int get(COR cor);

    List<String> getAlgoritmo();

    int cont();
}
