// Stands in for the platform's UI framework.
package com.ralvotra.rcp.control.border;

import javax.swing.border.TitledBorder;

public class XTitledBorder extends TitledBorder {

    public XTitledBorder() {
        super("");
    }
}
