// Stand-in for the KoolCloud (收银通) client switch, which no registry serves: PayUtil tells it
// whether the bound service belongs to the newer smart POS app.
package cn.koolcloud.pos.service;

public class MySwitch {
    private static boolean newSmartPos;

    public static void setNewSmartPos(boolean isNew) {
        newSmartPos = isNew;
    }

    public static boolean isNewSmartPos() {
        return newSmartPos;
    }
}
