package org.eclipse.v4all.generator.swing;

import java.util.List;

import org.eclipse.swt.graphics.RGB;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.base.Component_Model;

/**
 * Generates code for a tabbed pane in which each Component_Model child becomes a tab.
 */
public class TabbedPane_Generator extends SwingGenerator {

    public TabbedPane_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    public void getSpecificProperties(Editor_Model component) {
    }

    // Each child component becomes a tab, using its tab title, tip, icons and colors.
    public void generateChildComponentsInstances(Editor_Model component) {

      // Spaces become underscores so the name can form the generated getter, e.g. "My Tabs" gives
      // getMy_Tabs().
      String containerName = ((Component_Model) component).getName();
      containerName = AString.replace(containerName, " ", "_");

        List children = component.getChildren();

        // The tab position counts only the children that become tabs. Editable labels are notes
        // on the design and get no tab, as they get no add call in other containers.
        int tab = 0;
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) instanceof EditableLabel_Model)
                continue;
            if (children.get(i) instanceof Component_Model) {
                String name = ((Component_Model) children.get(i)).getName();
                String title = (String)((Component_Model) children.get(i)).properties.get("tabbTitle");
                String tip = (String)((Component_Model) children.get(i)).properties.get("tabbTip");
                String icon = (String)((Component_Model) children.get(i)).properties.get("tabbIcon");
                String disIcon = (String)((Component_Model) children.get(i)).properties.get("tabbDisabledIcon");
                RGB fG=(RGB) ((Component_Model) children.get(i)).properties.get("tabbForeground");
                RGB bG=(RGB) ((Component_Model) children.get(i)).properties.get("tabbBackground");
                // An empty icon path becomes the literal null argument to insertTab. Any other
                // path is loaded as a class resource, like the disabled icon.
                if (icon.equals(""))
                    icon="null";
                else
                    icon="new javax.swing.ImageIcon(getClass().getResource(\""+icon+"\"))";

                codeBuffers.instances.append("           get" + containerName + "().insertTab(\"" + javaString(title) + "\", " + icon + ", get" + name + "(), \"" + javaString(tip) + "\", " + tab + ");\n");
                // A disabled icon is set only when a path is given, and it is loaded as a class
                // resource.
                if (disIcon.length()>0)
                    codeBuffers.instances.append("           ivj" + beanName + ".setDisabledIconAt(" + tab + ", new javax.swing.ImageIcon(getClass().getResource(\"" + disIcon + "\")));\n");
                // Colors are written as RGB triples, e.g. red 255, green 0, blue 0 gives new
                // java.awt.Color(255, 0, 0).
                codeBuffers.instances.append("           ivj" + beanName + ".setBackgroundAt(" + tab + ", new java.awt.Color(" + bG.red + ", " + bG.green + ", " + bG.blue + "));\n");
                codeBuffers.instances.append("           ivj" + beanName + ".setForegroundAt(" + tab + ", new java.awt.Color(" + fG.red + ", " + fG.green + ", " + fG.blue + "));\n");
                tab++;
            }
        }
    }

    public void generate(Editor_Model editorComponent) {
        super.generate(editorComponent);
        getStandardProperties(editorComponent);
        generateMain();
        getSpecificProperties(editorComponent);
        generateStandardField();
        generateStandardConstructor();
        generateStandardInstanceBasicHead();
        generateStandardInstanceCreate();
        generateStandardInstanceProperties();

        // Child components.
        generateChildComponentsInstances(editorComponent);

        // tail.
        generateStandardInstanceTail();
    }

}
