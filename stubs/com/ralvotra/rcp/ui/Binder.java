// Stands in for the platform's UI framework: binds a page's controls to its controller, the bean.
package com.ralvotra.rcp.ui;

import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XDateField;
import com.ralvotra.rcp.control.XIntegerField;
import com.ralvotra.rcp.control.XLabel;
import com.ralvotra.rcp.control.XLookupField;
import com.ralvotra.rcp.control.XTextField;
import com.ralvotra.rcp.ui.annotations.Template;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class Binder {

    private static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd");

    private final Object bean;
    private final List<JComponent> controls = new ArrayList<>();

    public Binder(Container page, Object bean) {
        this.bean = bean;
        collect(page);
        for (JComponent c : controls) {
            if (c instanceof XLookupField) {
                ((XLookupField) c).addActionListener(e -> lookup((XLookupField) c));
            } else if (c instanceof XTextField) {
                ((XTextField) c).addActionListener(e -> write((XTextField) c));
                c.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent e) {
                        write((XTextField) c);
                    }
                });
            }
            show(c);
        }
    }

    public static void open(Container page, Object bean) throws ReflectiveOperationException {
        Container template = page.getClass().getAnnotation(Template.class).value().newInstance();
        template.add(page);
        new Binder(template, bean);
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.add(template);
        frame.pack();
        frame.setVisible(true);
    }

    public JComponent find(String key) {
        for (JComponent c : controls) {
            if (key.equals(c.getName()) || key.equals(c.getClientProperty("expression"))) return c;
        }
        return null;
    }

    public void action(String name) {
        for (JComponent c : controls) {
            if (Boolean.TRUE.equals(c.getClientProperty("required")) && get(bean, c.getName(), false) == null) {
                throw new IllegalStateException(c.getClientProperty("caption") + " is required");
            }
        }
        invoke(bean, name);
        controls.forEach(this::show);
    }

    private void collect(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof XTextField || c instanceof XLabel) controls.add((JComponent) c);
            else if (c instanceof XButton) ((XButton) c).addActionListener(e -> SwingUtilities.invokeLater(() -> click((XButton) c)));
            else collect((Container) c);
        }
    }

    private void click(XButton button) {
        if (button.getName().equals("_close")) {
            SwingUtilities.getWindowAncestor(button).dispose();
            return;
        }
        try {
            action(button.getName());
        } catch (RuntimeException e) {
            JOptionPane.showMessageDialog(button, e.getMessage());
        }
    }

    private void write(XTextField field) {
        String text = field.getText().trim();
        try {
            set(field.getName(), text.isEmpty() ? null : field instanceof XIntegerField ? Integer.valueOf(text)
                    : field instanceof XDateField ? DATE.parse(text) : text);
        } catch (Exception e) {
            // an unreadable entry is dropped
        }
        changed(field);
    }

    private void lookup(XLookupField field) {
        List<?> found = (List<?>) invoke(bean, (String) field.getClientProperty("handler"), field.getText().trim());
        Object item = found.size() == 1 ? found.get(0) : null;
        if (found.size() > 1) {
            String expression = (String) field.getClientProperty("expression");
            String last = expression.substring(expression.lastIndexOf('.') + 1, expression.length() - 1);
            List<Object> shown = new ArrayList<>();
            for (Object o : found) shown.add(get(o, last, false));
            Object chosen = JOptionPane.showInputDialog(field, "Select", (String) field.getClientProperty("caption"),
                    JOptionPane.QUESTION_MESSAGE, null, shown.toArray(), shown.get(0));
            item = chosen == null ? null : found.get(shown.indexOf(chosen));
        }
        set(field.getName(), item);
        changed(field);
    }

    @SuppressWarnings("unchecked")
    private void set(String path, Object value) {
        int dot = path.lastIndexOf('.');
        ((Map<String, Object>) get(bean, path.substring(0, dot), true)).put(path.substring(dot + 1), value);
    }

    private void changed(JComponent control) {
        show(control);
        for (JComponent c : controls) {
            String[] depends = (String[]) c.getClientProperty("depends");
            if (depends != null && Arrays.asList(depends).contains(control.getName())) show(c);
        }
    }

    private void show(JComponent c) {
        String expression = (String) c.getClientProperty("expression");
        Object value = get(bean, expression == null ? c.getName() : expression.substring(2, expression.length() - 1), false);
        String text = value == null ? "" : value instanceof Date ? DATE.format(value) : value.toString();
        if (c instanceof XLabel) ((XLabel) c).setText(text);
        else ((XTextField) c).setText(text);
    }

    // A dotted path: each step a Map's key or a getter; make puts a Map at each missing key.
    @SuppressWarnings("unchecked")
    private static Object get(Object o, String path, boolean make) {
        for (String step : path.split("\\.")) {
            if (o == null) return null;
            if (o instanceof Map) {
                Map<String, Object> map = (Map<String, Object>) o;
                if (make && map.get(step) == null) map.put(step, new HashMap<String, Object>());
                o = map.get(step);
            } else {
                o = invoke(o, "get" + Character.toUpperCase(step.charAt(0)) + step.substring(1));
            }
        }
        return o;
    }

    private static Object invoke(Object o, String method, String... args) {
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        try {
            return o.getClass().getMethod(method, types).invoke(o, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() == null ? e : e.getCause());
        }
    }
}
