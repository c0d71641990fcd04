/*
 * Serializable container that groups a list of CbbSearchRow rows, four separate lists of
 * CbbCandidate entries and several plain String fields. All of them are exposed through accessors
 * that store and return references unchanged. The list setters keep the caller's list, so later
 * changes to it show through the getters, and an unset list is null rather than empty. No
 * serialVersionUID is declared, so Java computes one from the class shape. Adding or removing
 * fields changes it, and older serialized copies then fail to load.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class CbbInfo implements Serializable {
    private List<CbbSearchRow> rows;
    private List<CbbCandidate> baseCandidateWords;
    private List<CbbCandidate> otherCandidateWords;
    private List<CbbCandidate> stateCandidateWords;
    private List<CbbCandidate> mainCandidateWords;

    public List<CbbSearchRow> getRows() {
        return rows;
    }

    public void setRows(List<CbbSearchRow> rows) {
        this.rows = rows;
    }

    public List<CbbCandidate> getBaseCandidateWords() {
        return baseCandidateWords;
    }

    public void setBaseCandidateWords(List<CbbCandidate> baseCandidateWords) {
        this.baseCandidateWords = baseCandidateWords;
    }

    public List<CbbCandidate> getOtherCandidateWords() {
        return otherCandidateWords;
    }

    public void setOtherCandidateWords(List<CbbCandidate> otherCandidateWords) {
        this.otherCandidateWords = otherCandidateWords;
    }

    public List<CbbCandidate> getStateCandidateWords() {
        return stateCandidateWords;
    }

    public void setStateCandidateWords(List<CbbCandidate> stateCandidateWords) {
        this.stateCandidateWords = stateCandidateWords;
    }

    public List<CbbCandidate> getMainCandidateWords() {
        return mainCandidateWords;
    }

    public void setMainCandidateWords(List<CbbCandidate> mainCandidateWords) {
        this.mainCandidateWords = mainCandidateWords;
    }

    public String getSearchInputText() {
        return searchInputText;
    }

    public void setSearchInputText(String searchInputText) {
        this.searchInputText = searchInputText;
    }

    /**
     * The Strings baseWords, otherWords, mainWords and stateWords sit beside the matching
     * candidate lists. Nothing here derives one from the other or keeps them in step.
     */
    private String searchInputText;
    private String baseWords;
    private String otherWords;
    private String mainWords;
    private String stateWords;

    public String getBaseWords() {
        return baseWords;
    }

    public void setBaseWords(String baseWords) {
        this.baseWords = baseWords;
    }

    public String getOtherWords() {
        return otherWords;
    }

    public void setOtherWords(String otherWords) {
        this.otherWords = otherWords;
    }

    public String getMainWords() {
        return mainWords;
    }

    public void setMainWords(String mainWords) {
        this.mainWords = mainWords;
    }

    public String getStateWords() {
        return stateWords;
    }

    public void setStateWords(String stateWords) {
        this.stateWords = stateWords;
    }

    public String getMainIconUrl() {
        return mainIconUrl;
    }

    public void setMainIconUrl(String mainIconUrl) {
        this.mainIconUrl = mainIconUrl;
    }

    private String mainIconUrl;

    public String getObd() {
        return obd;
    }

    public void setObd(String obd) {
        this.obd = obd;
    }

    private String obd;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * year is plain text, with no numeric or range check.
     */
    private String year;
}
