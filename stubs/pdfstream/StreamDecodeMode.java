// Stand-in for PDFBox-Android's stream decode options under a cleaner name: DECODED = data after
// the stream's filters.
package pdfstream;

public enum StreamDecodeMode {
    DECODED
}
