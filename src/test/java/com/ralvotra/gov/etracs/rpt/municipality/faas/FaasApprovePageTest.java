/*
 * Drives FaasApprovePage through a Binder whose controller reads the shared properties data file,
 * typing into fields found by name and reading labels found by their expression. One test checks
 * that a TD number fills the PIN and owner labels and that an approver prefix and signing date
 * land in the controller's entity. The other checks that a TD number with no record clears a FAAS
 * chosen before it.
 */
package com.ralvotra.gov.etracs.rpt.municipality.faas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralvotra.rcp.ui.Binder;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class FaasApprovePageTest {

    private final FaasApproveController controller;
    private final Binder binder;

    public FaasApprovePageTest() throws Exception {
        Properties data = new Properties();
        // The path is relative, so the test must run with the project root as working directory.
        data.load(new FileInputStream("stubs/rpt.properties"));
        controller = new FaasApproveController(data);
        binder = new Binder(new FaasApprovePage(), controller);
    }

    /**
     * Setting the text alone leaves the entity unchanged; postActionEvent fires the field's action
     * listeners, which is what makes the binder store or look up the typed value.
     */
    private void type(String name, String text) {
        ((JTextField) binder.find(name)).setText(text);
        ((JTextField) binder.find(name)).postActionEvent();
    }

    private String label(String path) {
        // Labels are found by their expression, so the path fullpin looks up the label bound to
        // #{entity.faas.fullpin}.
        return ((JLabel) binder.find("#{entity.faas." + path + "}")).getText();
    }

    @Test
    public void picksFaasByTdNoAndRecordsItsApprover() throws Exception {
        // The expected PIN, owner name and address come from the faas.TD-2026-0002 record in the
        // data file, which must be the only key with that prefix.
        type("entity.faas", "TD-2026-0002");
        assertEquals("012-05-0001-002-01", label("fullpin"));
        assertEquals("Ana Reyes", label("owner.name"));
        assertEquals("Bagong Silang, San Isidro", label("owner.address"));

        // The prefix must match exactly one approver in the data file, so it is taken without
        // asking for a choice.
        type("entity.approver", "jo");
        type("entity.approver.dtsigned", "2026-12-15");
        Map<?, ?> approver = (Map<?, ?>) controller.getEntity().get("approver");
        assertEquals("Jose Ramos", approver.get("name"));
        // The entry is compared as the Date it parses to, not as text, since a date field stores a
        // parsed Date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-15"), approver.get("dtsigned"));
    }

    @Test
    public void tdNoMatchingNoRecordLeavesNoFaas() {
        // A matching TD number comes first so that the failed lookup after it has a chosen FAAS to
        // clear.
        type("entity.faas", "TD-2026-0001");
        // TD-1999 matches no key, the empty result stores null under faas, and every label bound
        // below it shows an empty string.
        type("entity.faas", "TD-1999");
        assertNull(controller.getEntity().get("faas"));
        assertEquals("", label("fullpin") + label("owner.name") + label("owner.address"));
    }
}
