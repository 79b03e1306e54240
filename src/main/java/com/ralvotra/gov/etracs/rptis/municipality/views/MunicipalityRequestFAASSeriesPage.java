/*
 * Builds a Swing form for requesting a block of FAAS series numbers. It shows the next available
 * series from series.nextseries as read-only and asks for a count in entity.requestedcount. It
 * also shows a read-only inclusive range under seriesRange, which depends on that count, and asks
 * for the requester's name. The form panel holds the four fields, and GroupLayout places the Save
 * and Cancel buttons below it at the right. The constructor only calls initComponents.
 */
package com.ralvotra.gov.etracs.rptis.municipality.views;

import com.ralvotra.osiris2.themes.FormPage;
import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XFormPanel;
import com.ralvotra.rcp.control.XIntegerField;
import com.ralvotra.rcp.control.XTextField;
import com.ralvotra.rcp.ui.annotations.Template;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

@Template(FormPage.class)
public class MunicipalityRequestFAASSeriesPage extends JPanel {
    
    /**
     * Creates new form MunicipalityRequestFAASSeriesPage
     */
    public MunicipalityRequestFAASSeriesPage() {
        initComponents();
    }

    // Variables declaration - do not modify                     
    private XButton xButton1;
    private XButton xButton2;
    private XFormPanel xFormPanel1;
    private XIntegerField xIntegerField1;
    private XIntegerField xIntegerField2;
    private XTextField xTextField1;
    private XTextField xTextField2;
    // End of variables declaration                   

    private void initComponents() {

        xFormPanel1 = new XFormPanel();
        xIntegerField1 = new XIntegerField();
        xIntegerField2 = new XIntegerField();
        xTextField1 = new XTextField();
        xTextField2 = new XTextField();
        xButton1 = new XButton();
        xButton2 = new XButton();

        // The caption width of 170 leaves room for the longest caption, No. of Requested Series.
        xFormPanel1.setCaptionWidth(170);

        xIntegerField1.setCaption("Next Series");
        // The field is made both non-editable and disabled, and black disabled text keeps its
        // value readable instead of greyed out.
        xIntegerField1.setEditable(false);
        xIntegerField1.setName("series.nextseries"); // NOI18N
        xIntegerField1.setDisabledTextColor(new Color(0, 0, 0));
        xIntegerField1.setEnabled(false);
        xFormPanel1.add(xIntegerField1);

        xIntegerField2.setCaption("No. of Requested Series");
        // This is the only numeric input, and the Inclusive Series field lists it as its
        // dependency.
        xIntegerField2.setName("entity.requestedcount"); // NOI18N
        xIntegerField2.setCellPadding(new Insets(5, 0, 0, 0));
        xIntegerField2.setRequired(true);
        xFormPanel1.add(xIntegerField2);

        xTextField1.setCaption("Inclusive Series");
        // This field depends on entity.requestedcount, so it is linked to the count above. Its
        // name seriesRange sits outside both the entity and series paths.
        xTextField1.setDepends(new String[] {"entity.requestedcount"});
        xTextField1.setName("seriesRange"); // NOI18N
        xTextField1.setCellPadding(new Insets(5, 0, 0, 0));
        xTextField1.setDisabledTextColor(new Color(0, 0, 0));
        // Like Next Series, the field is disabled with black text, centred to show the range as
        // one value.
        xTextField1.setEnabled(false);
        xTextField1.setHorizontalAlignment(SwingConstants.CENTER);
        xFormPanel1.add(xTextField1);

        xTextField2.setCaption("Requested By");
        xTextField2.setName("entity.requestedby.name"); // NOI18N
        // A top padding of 10, against 5 on the fields above, sets the requester apart from the
        // series fields.
        xTextField2.setCellPadding(new Insets(10, 0, 0, 0));
        xTextField2.setPreferredSize(new Dimension(0, 20));
        xTextField2.setRequired(true);
        xFormPanel1.add(xTextField2);

        // Neither button is added to xFormPanel1; both are placed by the page's GroupLayout. Only
        // Save also gets a caption.
        xButton1.setName("_close"); // NOI18N
        xButton1.setText("Cancel");

        xButton2.setCaption("Save");
        xButton2.setName("save"); // NOI18N
        xButton2.setText("Save");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // A zero-minimum gap that can grow pushes Save and Cancel to the right edge in that order.
        // The form panel takes the full width, starting at 380 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(xFormPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The form panel grows vertically from 199 pixels, and the buttons are baseline-aligned in
        // one row below an unrelated-size gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(xFormPanel1, GroupLayout.DEFAULT_SIZE, 199, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(xButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
    }


}
