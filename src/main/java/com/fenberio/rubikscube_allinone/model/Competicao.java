package com.fenberio.rubikscube_allinone.model;

import java.io.Serializable;

/**
 * A competition, read from the "competicao" node by the id that Single and Average keep.
 */
public class Competicao implements Serializable {

    private String nome;

    public Competicao() {}

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

}
