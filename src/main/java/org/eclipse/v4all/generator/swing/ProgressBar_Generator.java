/*
 * Emits the Swing source for a progress bar by running the shared steps from SwingGenerator in
 * order, from the base generate call through the standard property lines, then the child instances
 * and the instance tail.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ProgressBar_Generator extends SwingGenerator {

    public ProgressBar_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    /**
     * Sets no extra values; the call in generate only keeps the same step sequence as generators
     * that do set them.
     */
    public void getSpecificProperties(Editor_Model component) {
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
