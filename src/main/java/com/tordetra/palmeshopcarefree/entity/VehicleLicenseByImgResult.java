package com.tordetra.palmeshopcarefree.entity;

public class VehicleLicenseByImgResult {
}
