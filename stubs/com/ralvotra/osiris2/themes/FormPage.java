// Stands in for the platform's UI framework.
package com.ralvotra.osiris2.themes;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class FormPage extends JPanel {

    public FormPage() {
        super(new BorderLayout());
    }
}
