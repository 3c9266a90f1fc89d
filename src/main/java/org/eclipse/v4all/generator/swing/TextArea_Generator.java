/*
 * Emits the Swing source for a text area by running the shared SwingGenerator steps in order, then
 * a setText line with the inherited text, then the child instances and the instance tail.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class TextArea_Generator extends SwingGenerator {

    public TextArea_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    /**
     * No text-area-specific values are gathered; the text written later comes from the inherited
     * field instead.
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

        // Emits setText with the inherited text value, escaped into a string literal, before
        // the children.
        codeBuffers.instances.append("           ivj" + beanName + ".setText(\"" + javaString(text) + "\");\n");

        // Child components.
        generateChildComponentsInstances(editorComponent);

        // tail.
        generateStandardInstanceTail();
    }

}
