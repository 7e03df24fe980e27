/*
 * Groups a modalidade string with one Single and one Average; because both of those types are
 * Serializable and the remaining field is a String, a Recorde can be serialized whole.
 */
package com.fenberio.rubikscube_allinone.model;

import java.io.Serializable;

public class Recorde implements Serializable {

    private String modalidade;
    private Single single;
    private Average average;

    /**
     * Leaves single and average null, so callers must check them before reading their fields.
     */
    public Recorde() {}

    public Recorde(String modalidade, Single single, Average average) {
        this.modalidade = modalidade;
        this.single = single;
        this.average = average;
    }

    public String getModalidade() {
        return modalidade;
    }

    public void setModalidade(String modalidade) {
        this.modalidade = modalidade;
    }

    public Single getSingle() {
        return single;
    }

    public void setSingle(Single single) {
        this.single = single;
    }

    public Average getAverage() {
        return average;
    }

    public void setAverage(Average average) {
        this.average = average;
    }

}
