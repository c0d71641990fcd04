/*
 * Carries one image as Base64 text in ImageBase64, with no decoding or size check done here.
 */
package com.tordetra.palmeshopcarefree.entity;

public class VinIdentifySub {
    private String ImageBase64;

    public String getImageBase64() {
        return ImageBase64;
    }

    public void setImageBase64(String imageBase64) {
        ImageBase64 = imageBase64;
    }
}
