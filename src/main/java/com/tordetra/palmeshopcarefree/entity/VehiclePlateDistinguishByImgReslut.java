package com.tordetra.palmeshopcarefree.entity;

public class VehiclePlateDistinguishByImgReslut {
}
