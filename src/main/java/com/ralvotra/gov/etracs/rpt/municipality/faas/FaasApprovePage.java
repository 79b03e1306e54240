/*
 * Builds a Swing form for approving a FAAS record, with two titled sections stacked vertically:
 * one to pick the FAAS and show its details, one to record who approved it and when. Each control
 * is bound by its name and expression to paths under entity. The TD No. lookup fills entity.faas,
 * and three boxed labels list that path as their dependency to show the PIN, owner name and
 * address. The approver lookup and date field write to entity.approver. The constructor only calls
 * initComponents, which creates, configures and lays out every control.
 */
package com.ralvotra.gov.etracs.rpt.municipality.faas;

import com.ralvotra.osiris2.themes.FormPage;
import com.ralvotra.rcp.control.XDateField;
import com.ralvotra.rcp.control.XFormPanel;
import com.ralvotra.rcp.control.XLabel;
import com.ralvotra.rcp.control.XLookupField;
import com.ralvotra.rcp.control.border.XTitledBorder;
import com.ralvotra.rcp.ui.annotations.StyleSheet;
import com.ralvotra.rcp.ui.annotations.Template;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

/**
 * The page has no logic of its own; all data flow is declared through the names, expressions,
 * handlers and depends arrays set on its controls.
 */
@Template(FormPage.class)
@StyleSheet
public class FaasApprovePage extends JPanel {
    
    /**
     * Creates new form FaasApprovePage
     */
    public FaasApprovePage() {
        initComponents();
    }

    // Variables declaration - do not modify                     
    private XDateField xDateField1;
    private XFormPanel xFormPanel1;
    private XFormPanel xFormPanel2;
    private XLabel xLabel1;
    private XLabel xLabel2;
    private XLabel xLabel3;
    private XLookupField xLookupField1;
    private XLookupField xLookupField2;
    // End of variables declaration                   

    private void initComponents() {

        // All controls are created before any of them is configured, so later steps can add each
        // one to its panel in any order.
        xFormPanel1 = new XFormPanel();
        xLookupField1 = new XLookupField();
        xLabel1 = new XLabel();
        xLabel2 = new XLabel();
        xLabel3 = new XLabel();
        xFormPanel2 = new XFormPanel();
        xLookupField2 = new XLookupField();
        xDateField1 = new XDateField();

        XTitledBorder xTitledBorder1 = new XTitledBorder();
        xTitledBorder1.setTitle("FAAS to Approve Information");
        xFormPanel1.setBorder(xTitledBorder1);
        // Both panels use a caption width of 100, so captions line up across the two sections.
        xFormPanel1.setCaptionWidth(100);

        xLookupField1.setCaption("TD No.");
        xLookupField1.setCellPadding(new Insets(5, 0, 0, 0));
        // The expression shows the tdno of the chosen FAAS, while the name entity.faas is the path
        // the three labels below list in their depends arrays.
        xLookupField1.setExpression("#{entity.faas.tdno}");
        xLookupField1.setHandler("lookupFaas");
        xLookupField1.setName("entity.faas"); // NOI18N
        xLookupField1.setPreferredSize(new Dimension(0, 20));
        // Marked required together with the approver lookup and the date, so all three inputs of
        // this form are mandatory.
        xLookupField1.setRequired(true);
        xFormPanel1.add(xLookupField1);

        // The grey line border boxes each label so its value looks like a field, matching the
        // lookups' 20-pixel height within one pixel.
        xLabel1.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));
        xLabel1.setCaption("PIN");
        // Depending on entity.faas ties this label to the TD No. lookup above; the labels have no
        // name, only an expression.
        xLabel1.setDepends(new String[] {"entity.faas"});
        xLabel1.setExpression("#{entity.faas.fullpin}");
        xLabel1.setPreferredSize(new Dimension(0, 19));
        xFormPanel1.add(xLabel1);

        xLabel2.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));
        xLabel2.setCaption("Owner Name");
        xLabel2.setDepends(new String[] {"entity.faas"});
        xLabel2.setExpression("#{entity.faas.owner.name}");
        xLabel2.setPreferredSize(new Dimension(0, 19));
        xFormPanel1.add(xLabel2);

        xLabel3.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));
        xLabel3.setCaption("Address");
        xLabel3.setDepends(new String[] {"entity.faas"});
        xLabel3.setExpression("#{entity.faas.owner.address}");
        xLabel3.setPreferredSize(new Dimension(0, 19));
        xFormPanel1.add(xLabel3);

        XTitledBorder xTitledBorder2 = new XTitledBorder();
        xTitledBorder2.setTitle("Approval Information");
        xFormPanel2.setBorder(xTitledBorder2);
        xFormPanel2.setCaptionWidth(100);

        xLookupField2.setCaption("Approved By");
        xLookupField2.setCellPadding(new Insets(5, 0, 0, 0));
        xLookupField2.setExpression("#{entity.approver.name}");
        xLookupField2.setHandler("lookupApprover");
        // The handler lookupApprover plays the same role as lookupFaas above, but for the
        // entity.approver path.
        xLookupField2.setName("entity.approver"); // NOI18N
        xLookupField2.setPreferredSize(new Dimension(0, 20));
        xLookupField2.setRequired(true);
        xFormPanel2.add(xLookupField2);

        xDateField1.setCaption("Date Appoved");
        // The date field's name is nested under entity.approver, the path the approver lookup
        // uses, so the signed date is kept with the approver.
        xDateField1.setName("entity.approver.dtsigned"); // NOI18N
        xDateField1.setRequired(true);
        xFormPanel2.add(xDateField1);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Both panels sit in a non-resizable parallel group, so they stretch to one shared width,
        // with panel 2's preferred 383 pixels setting it; the right gap of at least 20 takes any
        // extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(xFormPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(xFormPanel2, GroupLayout.DEFAULT_SIZE, 383, Short.MAX_VALUE))
                .addContainerGap(20, Short.MAX_VALUE))
        );
        // Panel 1 keeps its preferred height, panel 2 is fixed at 87 pixels, and the bottom gap of
        // at least 21 grows, so extra height never stretches the sections.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(xFormPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(xFormPanel2, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(21, Short.MAX_VALUE))
        );
    }


}
