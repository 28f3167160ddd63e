// Stand-in for the ad SDK's constants: no image cache directory is used here.
package com.mobvista.core.util;

public class Constants {
    public static final String IMAGE_DIR = "";
}
