/*
 * A memo saved with LitePal, tied to a user by userId, with its text and time kept as Strings. It
 * is Serializable, so a memo can be passed as a whole.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

public class Memorandum extends LitePalSupport implements Serializable {

    private static final long serialVersionUID = 2334496021648993363L;

    /**
     * id has a getter but no setter; LitePal fills it as the row id when the memo is saved or
     * loaded.
     */
    private int id;
    private String userId;
    private String memorandumContent;
    private String memorandumTime;

    public int getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemorandumContent() {
        return memorandumContent;
    }

    public void setMemorandumContent(String memorandumContent) {
        this.memorandumContent = memorandumContent;
    }

    public String getMemorandumTime() {
        return memorandumTime;
    }

    public void setMemorandumTime(String memorandumTime) {
        this.memorandumTime = memorandumTime;
    }
}
