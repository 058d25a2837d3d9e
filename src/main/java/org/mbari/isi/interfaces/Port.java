package org.mbari.isi.interfaces;

import java.io.Serializable;

/**
 * A serial port of a node, as the node lists it.
 */
public class Port implements Serializable {

    private byte[] name;

    public Port(byte[] name) {
        this.name = name;
    }

    public byte[] getName() {
        return name;
    }
}
