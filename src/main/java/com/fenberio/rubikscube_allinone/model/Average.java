/*
 * Serializable holder for four strings, filled either through the four-argument constructor or
 * through the no-argument one plus setters; nothing is validated or derived.
 */
package com.fenberio.rubikscube_allinone.model;

import java.io.Serializable;

public class Average implements Serializable {

    private String tempo;
    private String pessoa;
    private String competicao;
    private String youtube;

    /**
     * Leaves every field null, so getters return null until the matching setter runs.
     */
    public Average() {}

    /**
     * Arguments are stored exactly as given, null included.
     */
    public Average(String tempo, String pessoa, String competicao, String youtube) {
        this.tempo = tempo;
        this.pessoa = pessoa;
        this.competicao = competicao;
        this.youtube = youtube;
    }

    public String getTempo() {
        return tempo;
    }

    public void setTempo(String tempo) {
        this.tempo = tempo;
    }

    public String getPessoa() {
        return pessoa;
    }

    public void setPessoa(String pessoa) {
        this.pessoa = pessoa;
    }

    public String getCompeticao() {
        return competicao;
    }

    public void setCompeticao(String competicao) {
        this.competicao = competicao;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

}
