/*
 * Emits the Swing source for a table column: the shared steps up to instance creation, a
 * setHeaderValue line taken from the bean name, then children and tail; the standard property step
 * is not run.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class TableColumn_Generator extends SwingGenerator {

    String headerValue = null;

    public TableColumn_Generator(CodeBuffers buffers, String className) {
        super(buffers, className);
    }

    public boolean isMainComponent() {
        return false;
    }

    /**
     * Copies beanName as it stands when called, so it must run before the header line, which would
     * otherwise print null.
     */
    public void getSpecificProperties(Editor_Model component) {
        headerValue = beanName;

    }

    public void generate(Editor_Model com) {
        super.generate(com);
        getStandardProperties(com);
        generateMain();
        getSpecificProperties(com);
        generateStandardField();
        generateStandardConstructor();
        generateStandardInstanceBasicHead();
        generateStandardInstanceCreate();
        codeBuffers.instances.append("           ivj" + beanName + ".setHeaderValue(\"" + headerValue + "\");\n");

        // Child components.
        generateChildComponentsInstances(com);

        // tail.
        generateStandardInstanceTail();
    }

}
