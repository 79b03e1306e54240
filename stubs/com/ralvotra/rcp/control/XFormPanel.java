// Stands in for the platform's UI framework: a row for each control, after its caption.
package com.ralvotra.rcp.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class XFormPanel extends JPanel {

    private int captionWidth;

    public XFormPanel() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public void setCaptionWidth(int captionWidth) {
        this.captionWidth = captionWidth;
    }

    @Override
    public Component add(Component control) {
        JComponent c = (JComponent) control;
        JLabel caption = new JLabel((String) c.getClientProperty("caption"));
        caption.setPreferredSize(new Dimension(captionWidth, 0));
        JPanel row = new JPanel(new BorderLayout());
        row.add(caption, BorderLayout.WEST);
        row.add(c);
        Insets p = (Insets) c.getClientProperty("cellPadding");
        if (p != null) row.setBorder(BorderFactory.createEmptyBorder(p.top, p.left, p.bottom, p.right));
        row.setMaximumSize(new Dimension(Short.MAX_VALUE, row.getPreferredSize().height));
        return super.add(row);
    }
}
