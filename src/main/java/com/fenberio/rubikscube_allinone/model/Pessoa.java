package com.fenberio.rubikscube_allinone.model;

import java.io.Serializable;

/**
 * A record holder, read from the "pessoa" node by the id that Single and Average keep.
 */
public class Pessoa implements Serializable {

    private String nome;
    private String pais;

    public Pessoa() {}

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

}
