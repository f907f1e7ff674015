/*
 * Static arrays of drawable ids. Indexes match list positions: the test compares shapes[2] and
 * myLogos[1] with the stickers added from positions 2 and 1.
 */
package com.zalneTor.logoMaker.UserData;

import com.zalneTor.logoMaker.R;

/**
 * The bundled art, by drawable id.
 */
public class MyData {
    public static int[] texturesData = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};
    public static int[] myLogos = {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3};
    public static int[] myTemplates = {R.drawable.template_1, R.drawable.template_2, R.drawable.template_3};
    public static int[] shapes = {R.drawable.shape_1, R.drawable.shape_2, R.drawable.shape_3, R.drawable.shape_4};
}
