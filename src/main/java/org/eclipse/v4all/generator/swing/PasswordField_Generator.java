package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

/**
 * Generates code for a password field. It never acts as the main component.
 */
public class PasswordField_Generator extends SwingGenerator {

    public PasswordField_Generator(CodeBuffers buffers, String className) {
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

        // Emits setText with the inherited text value, escaped into a string literal. It
        // comes after the standard property lines and before the children.
        codeBuffers.instances.append("           ivj" + beanName + ".setText(\"" + javaString(text) + "\");\n");

        // Child components.
        generateChildComponentsInstances(editorComponent);

        // tail.
        generateStandardInstanceTail();
    }

}
