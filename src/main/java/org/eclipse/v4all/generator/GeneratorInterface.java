package org.eclipse.v4all.generator;

import org.eclipse.v4all.model.Editor_Model;

/**
 * Entry point for building generated code from an Editor_Model.
 */
public interface GeneratorInterface {
            
    /**
     * @param model instance of Editor_Model
     */
    public abstract void generate(Editor_Model model);    
}
