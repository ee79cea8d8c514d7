/*
 * Wraps a single boolean flag, which is set by the only constructor and can be changed later
 * through its setter.
 */
package com.elnetix.app.model.order;

public class FightAloneBean {

    public FightAloneBean(boolean fightAlone) {
        this.fightAlone = fightAlone;
    }

    private boolean fightAlone;

    public boolean isFightAlone() {
        return fightAlone;
    }

    public void setFightAlone(boolean fightAlone) {
        this.fightAlone = fightAlone;
    }
}
