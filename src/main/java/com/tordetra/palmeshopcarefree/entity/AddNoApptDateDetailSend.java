/*
 * Carries an ApptSetId together with a closed period given by ClosedTimeS and ClosedTimeE, plus a
 * remark. The times are stored as unparsed strings, so nothing checks that ClosedTimeS comes
 * before ClosedTimeE.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AddNoApptDateDetailSend {

    private int ApptSetId;
    private String ClosedTimeS;
    private String ClosedTimeE;
    private String Remark;

    public int getApptSetId() {
        return ApptSetId;
    }

    public void setApptSetId(int apptSetId) {
        ApptSetId = apptSetId;
    }

    public String getClosedTimeS() {
        return ClosedTimeS;
    }

    public void setClosedTimeS(String closedTimeS) {
        ClosedTimeS = closedTimeS;
    }

    public String getClosedTimeE() {
        return ClosedTimeE;
    }

    public void setClosedTimeE(String closedTimeE) {
        ClosedTimeE = closedTimeE;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
