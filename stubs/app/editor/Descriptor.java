// Stand-in for the photo editor's edit descriptor: an edit step that the editor's dispatcher
// receives together with the parent lifecycle. Callers only pass it on.
package app.editor;

public class Descriptor {
}
