package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

/**
 * Generates code for a panel. It does not override isMainComponent, so the inherited answer
 * decides where its code goes.
 */
public class Panel_Generator extends SwingGenerator {

    public Panel_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    /**
     * Empty because a panel adds nothing beyond the standard properties.
     */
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

        // Child components.
        generateChildComponentsInstances(editorComponent);

        // tail.
        generateStandardInstanceTail();
    }

}
