package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

/**
 * Generates code for a menu. It never acts as the main component and adds no properties beyond the
 * standard ones.
 */
public class Menu_Generator extends SwingGenerator {

    public Menu_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    public void getSpecificProperties(Editor_Model component) {
    }

    /**
     * Each step appends to the buffers, so this order fixes the order of the emitted text, from
     * field and constructor through the instance tail.
     */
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

        // Child components.
        generateChildComponentsInstances(editorComponent);

        // tail.
        generateStandardInstanceTail();
    }

}
