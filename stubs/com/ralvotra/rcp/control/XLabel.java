// Stands in for the platform's UI framework.
package com.ralvotra.rcp.control;

import javax.swing.JLabel;

public class XLabel extends JLabel {

    public void setCaption(String caption) {
        putClientProperty("caption", caption);
    }

    public void setDepends(String[] depends) {
        putClientProperty("depends", depends);
    }

    public void setExpression(String expression) {
        putClientProperty("expression", expression);
    }
}
