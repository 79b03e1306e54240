// Stands in for the platform's UI framework.
package com.ralvotra.rcp.control;

import javax.swing.JButton;

public class XButton extends JButton {

    public void setCaption(String caption) {
        putClientProperty("caption", caption);
    }
}
