// Stands in for the platform's UI framework.
package com.ralvotra.rcp.control;

public class XLookupField extends XTextField {

    public void setExpression(String expression) {
        putClientProperty("expression", expression);
    }

    public void setHandler(String handler) {
        putClientProperty("handler", handler);
    }
}
