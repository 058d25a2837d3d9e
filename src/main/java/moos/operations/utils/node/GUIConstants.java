package moos.operations.utils.node;

import java.awt.Color;
import java.awt.Font;

/**
 * The views of the node view, and the colours and font shared by the windows.
 */
public class GUIConstants {

    public static final String ALLPORTS = "All Ports";
    public static final String ACTIVEPORTS = "Active Ports";

    public static final Color BLUE = Color.blue;
    public static final Color BLACK = Color.black;

    public static final Font FONT = new Font("SansSerif", Font.PLAIN, 12);
}
