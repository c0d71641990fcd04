package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class VerificationInvalidEntity {

    private List<VerificationInvalidContentEntity> HeXiaoToVoidList;

    public List<VerificationInvalidContentEntity> getHeXiaoToVoidList() {
        return HeXiaoToVoidList;
    }
}
