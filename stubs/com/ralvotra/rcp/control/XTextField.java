// Stands in for the platform's UI framework.
package com.ralvotra.rcp.control;

import java.awt.Insets;

import javax.swing.JTextField;

public class XTextField extends JTextField {

    public void setCaption(String caption) {
        putClientProperty("caption", caption);
    }

    public void setDepends(String[] depends) {
        putClientProperty("depends", depends);
    }

    public void setCellPadding(Insets padding) {
        putClientProperty("cellPadding", padding);
    }

    public void setRequired(boolean required) {
        putClientProperty("required", required);
    }
}
