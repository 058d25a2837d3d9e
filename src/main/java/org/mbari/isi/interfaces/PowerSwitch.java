/*
 * Serializable element type with no fields, for Node.getPowerSwitches' array.
 */
package org.mbari.isi.interfaces;

import java.io.Serializable;

public class PowerSwitch implements Serializable {
}
