package com.belberex.socialnetwork.ui.camera.ar;

/**
 * One AR effect of the effect slider: its name and the image file that shows it (under Masks/).
 */
public class AREffect {

    private final String name;
    private final String effectImage;

    public AREffect(String name, String effectImage) {
        this.name = name;
        this.effectImage = effectImage;
    }

    public String getName() {
        return name;
    }

    public String getEffectImage() {
        return effectImage;
    }
}
