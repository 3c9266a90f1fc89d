package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

/**
 * Generates the Swing code for a menu item. It never acts as the main component.
 */
public class MenuItem_Generator extends SwingGenerator {

    public MenuItem_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    public void getSpecificProperties(Editor_Model component) {
    }

    public void generate(Editor_Model editorComponent) {
        // Properties - standard &add.
        super.generate(editorComponent);

        // Get properties -- Standard.
        getStandardProperties(editorComponent);

        // Main.
        generateMain();

        // Properties - specific.
        getSpecificProperties(editorComponent);

        // Standard - Field.
        generateStandardField();

        // Standard - Constructor.
        generateStandardConstructor();

        // Standard Instance -- BasicHead.
        generateStandardInstanceBasicHead();

        // Standard Instance - Create.
        generateStandardInstanceCreate();

        // Standard Instance - Properties.
        generateStandardInstanceProperties();

        // The action command is copied as is into a string literal. It is written after the
        // standard property lines and before the children, unless it is missing or empty.
        String actionCommand = (String) editorComponent.properties.get("actionCommand");
        if (actionCommand != null && actionCommand.length() > 0)
            codeBuffers.instances.append("           ivj" + beanName + ".setActionCommand(\"" + actionCommand + "\");\n");

        // Child components.
        generateChildComponentsInstances(editorComponent);

        // tail.
        generateStandardInstanceTail();
    }

}
