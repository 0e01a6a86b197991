/*
 * Lays out a pet report as a PDF, page by page, on one document that startDocument creates and
 * saveToFile or saveToStream writes out and closes. The writer keeps a single cursor (cursorX,
 * cursorY) that starts at the top-left corner of the content area and moves down as each section
 * is drawn. Every drawing method moves that cursor. ensureVerticalSpace opens a new page whenever
 * the next item would cross the bottom margin, and draws the header and page number on it. Text is
 * written between contentStream.b() and contentStream.e() calls, and setTextPosition refuses to
 * run outside that bracket. Images, logos and attachments are fetched through Glide with blocking
 * get() calls, so every public writer must run off the main thread.
 */
package app.dateformat;

import C5.y_2;

import D9.F_2;
import D9.S_2;

import P3.L4_2;

import Q3.B_2;

import app.util3.AndroidUtils;

import app.paging.ui.AppConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.icu.text.BreakIterator;
import android.util.Log;

import com.garlador.client.R;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetDetail;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import ea.t_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

/**
 * Holds mutable layout state: page geometry, the cursor, the open document and stream, and the two
 * fonts. Calls must be made in order on one instance; the section writers read and change cursorY
 * in turn.
 */
public final class PetReportWriter {
    /**
     * Any grapheme token that contains an "other symbol" character or a code point in one of the
     * listed ranges matches. writeWrappedText drops such tokens from wrapped text entirely, and
     * they do not update lastToken.
     */
    public static final Pattern EMOJI_PATTERN = Pattern.compile(
            "[\\p{So}\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    /**
     * The same 72 is used on all four sides: for the content box, the starting cursor, the bottom
     * page-break test, and the left edge of text and images.
     */
    public final float margin = 72f;
    /**
     * Vertical step per text line. writeWrappedText, writeBulletItem and the details grid move
     * cursorY down by this amount before they draw.
     */
    public final float lineHeight = 18f;
    /**
     * Splits text into user-perceived characters for the app locale. It is built once and reset by
     * setText on each writeWrappedText call.
     */
    public final BreakIterator characterIterator;
    public final Context context;
    /**
     * Set by startDocument as page size minus both margins. For example, a page whose f() is 600
     * gives a contentWidth of 456.
     */
    public float contentWidth, contentHeight;
    /**
     * cursorY is a baseline or bottom edge measured up from the page bottom, so it decreases as
     * content is added. cursorX is the left edge for the next run or image.
     */
    public float cursorY, cursorX;
    public X9.h_2 page;
    public W9.c_2 document;
    public W9.f_2 contentStream;
    public t_2 regularFont;
    public t_2 boldFont;

    public PetReportWriter(Context context) {
        this.characterIterator = BreakIterator.getCharacterInstance(AndroidUtils.getLocale());
        this.context = context;
        // The application's AssetManager goes into the static field L4_2.a before any font or
        // image is handled.
        L4_2.a = context.getApplicationContext().getApplicationContext().getAssets();
        // The library's own loader (which L4_2 stands in for) gets the same assets.
        PDFBoxResourceLoader.init(context.getApplicationContext());
    }

    /**
     * Compares the whole token against 15 single-character strings. Any token longer than one
     * character, such as a combined grapheme, is not treated as punctuation.
     */
    public static boolean isPunctuation(String s) {
        return s.equals(",") || s.equals(".") || s.equals("!") || s.equals("?") || s.equals(";") || s.equals(":")
                || s.equals("-") || s.equals("(") || s.equals(")") || s.equals("\"") || s.equals("'") || s.equals("[")
                || s.equals("]") || s.equals("{") || s.equals("}");
    }

    /**
     * Must be called before any other drawing method, because it creates the document, fonts and
     * first stream that they all use. It draws neither the header nor the page number itself.
     */
    public final void startDocument(X9.h_2 page) throws IOException {
        this.page = page;
        // The page's f() is used as its width and a() as its height throughout. The cursor starts
        // at the left margin, one margin below the top.
        contentWidth = page.f() - 2 * margin;
        contentHeight = page.a() - 2 * margin;
        cursorX = margin;
        cursorY = this.page.a() - margin;
        document = new W9.c_2();
        // The fonts are loaded only after document exists, because loadFont passes document into
        // each font it builds.
        regularFont = loadFont(R.font.open_sans);
        boldFont = loadFont(R.font.open_sans_bold);

        // The first page is built from the same page object that later pages in
        // ensureVerticalSpace copy. That gives every page the same size.
        W9.e_2 current = new W9.e_2(this.page);
        document.a(current);
        contentStream = new W9.f_2(document, current);
    }

    /**
     * Centres the document's current page count in the bottom margin in 10pt text.
     * ensureVerticalSpace calls it right after adding a page, so the number shown is that new
     * page's position.
     */
    public final void drawPageNumber() throws IOException {
        // the page number is the current page count of the document
        W9.h_2 pages = document.b().b();
        String num = String.valueOf(pages.a.a0(R9.j_2.Y0, null, 0));
        contentStream.r(regularFont, 10f);
        contentStream.z(0.2f, 0.2f, 0.2f);
        // Places the baseline halfway between the page bottom and the margin, less the font size:
        // (72 - 10) / 2 = 31.
        float y_cords = (margin - 10) / 2;
        float textWidth = (regularFont.m(num) / 1000f) * 10f;
        // The value from m is divided by 1000 and scaled by the 10pt size to give the string's
        // width, which is then centred. A width of 6 on a page whose f() is 600 starts the number
        // at x = 297.
        float middle = (page.f() - textWidth) / 2;
        contentStream.b();
        contentStream.i(middle, y_cords);
        contentStream.E(num);
        contentStream.e();
    }

    /**
     * Writes the lines of the report_header resource right-aligned above the top margin, then
     * draws the logo at the left margin. It opens and closes its own text bracket, so callers must
     * not be inside one. The logo load blocks, which is why this method declares
     * InterruptedException and ExecutionException.
     */
    public final void drawHeader() throws IOException, InterruptedException, ExecutionException {
        String reportHeader = this.context.getString(R.string.report_header);
        String[] lines = reportHeader.split("\n");

        contentStream.r(boldFont, 14f);
        contentStream.z(0.2f, 0.2f, 0.2f);

        // header lines are spaced at 1.2 times the 14pt font size
        float headerLineHeight = 14f * 1.2f;
        float y = page.a() - margin;
        contentStream.b();

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            float textWidth = (boldFont.m(line) / 1000) * 14f;
            // Right-aligns each line by its own measured width, so lines of different length share
            // a right edge at page width minus the margin.
            float x = page.f() - margin - textWidth;
            setTextPosition(x, y + headerLineHeight * (lines.length - i));
            contentStream.E(line);
        }
        contentStream.e();

        //logo
        // Integer.MIN_VALUE requests the original image size
        int imageSize = Integer.MIN_VALUE;
        // get() waits for the bitmap synchronously.
        Bitmap logo = com.bumptech.glide.b_2.c(this.context).e(this.context).l().U(R.drawable.report_logo)
                .Y(imageSize, imageSize).get();
        ka.b_2 bitmap = B_2.a(this.document, logo);

        // The logo is drawn at 24% of its bitmap size. A 200x100 bitmap becomes 48x24 in the PDF.
        float area = 0.24F;
        float width = (float) (bitmap.getWidth()) * area;
        float hight = (float) (bitmap.getHeight()) * area;
        // Centres the logo vertically against the header text block. With 2 lines (33.6 total) and
        // a scaled height of 24, logoY = (33.6 + 24) / 2 + y = y + 28.8.
        float logoY = (((float) (lines.length) * headerLineHeight) + hight) / 2 + y;
        contentStream.d(bitmap, margin, logoY, width, hight);
    }

    /**
     * Fills a 21-high band that reaches 22 units past the content box on each side, then writes
     * the title in bold 14pt inside it. On return, cursorY is the band's bottom edge; callers then
     * add their own gap below it.
     */
    public final void drawSectionTitle(String title) throws IOException {
        // Draw section title background
        contentStream.z(0.21960784f, 0.3647059f, 0.6156863f);
        // x = 72 - 22 = 50, and the width page.f() - 100 makes the band symmetric about the page
        // centre.
        float x = margin - 22;
        float titleHeight = 21;
        contentStream.a(x, cursorY - titleHeight, page.f() - 2 * x, titleHeight);
        contentStream.f();
        // Moving the cursor before the text is written makes the band's bottom the reference point
        // for the title baseline, which sits 5.5 above it.
        cursorY -= titleHeight;
        // Draw a text title
        contentStream.z(1f, 1f, 1f);
        contentStream.r(boldFont, 14f);
        contentStream.b();
        contentStream.i(margin, cursorY + 3.5f + 2);//cursorY + 3.5f is top padding
        contentStream.E(title);
        contentStream.e();
    }

    /**
     * Closes the open stream first, so its content is finished before the document is written. The
     * document is closed afterwards, and the writer cannot be used again without another
     * startDocument.
     */
    public final void saveToFile(File file) throws IOException {
        if (contentStream != null) {
            contentStream.close();
        }
        document.g(new BufferedOutputStream(new FileOutputStream(file)));
        document.close();
    }

    /**
     * Same sequence as saveToFile, but the caller supplies the output stream and remains
     * responsible for it after the document is closed.
     */
    public final void saveToStream(FileOutputStream fileOutputStream) throws IOException {
        if (contentStream != null) {
            contentStream.close();
        }
        document.g(fileOutputStream);
        document.close();
    }

    /**
     * Starts a new page when the requested height would reach the bottom margin or when no stream
     * is open. It returns true only in that case. Callers that were in the middle of a text
     * bracket must call contentStream.b() again after a true result, because the old stream has
     * been closed.
     */
    public final boolean ensureVerticalSpace(float requiredSpace) throws IOException, InterruptedException, ExecutionException {
        // The test uses <=, so an exact fit also breaks. For example, cursorY 90 with 18 required
        // gives 72 <= 72, which starts a new page.
        if (cursorY - requiredSpace <= margin || contentStream == null) {
            if (contentStream != null) {
                contentStream.close();
            }
            // The new page is built from the same page object as the first, so all pages have the
            // same size. cursorY is reset to the top, but cursorX is left for the caller to set.
            W9.e_2 current = new W9.e_2(this.page);
            document.a(current);
            contentStream = new W9.f_2(document, current);
            cursorY = page.a() - margin;
            // The header and page number are drawn on the new stream, each inside its own bracket,
            // before control returns to the caller.
            drawHeader();
            drawPageNumber();
            return true;
        }
        return false;
    }

    /**
     * Reads the raw font resource and builds a font bound to the current document. document must
     * therefore be non-null, so this only works after startDocument has created it.
     */
    public final t_2 loadFont(Integer font) throws IOException {
        InputStream is = this.context.getResources().openRawResource((int) font);
        return new t_2(document, new S_2(false, false).b(new F_2(is)), true, true);
    }

    /**
     * Sets an absolute text position by writing a full six-value matrix for a translation to (x,
     * y), followed by the PDF "Tm" operator. Each run therefore lands at the given point no matter
     * where the previous run ended.
     */
    public final void setTextPosition(float x, float y) throws IOException {
        W9.f_2 cs = this.contentStream;
        wa.c_2 textMatrix = wa.c_2.k(x, y);
        // The q flag must be set; otherwise nothing is written and the exception stops the caller.
        if (!cs.q) {
            throw new IllegalStateException("Error: must call beginText() before setTextMatrix");
        }

        H9.a_2 matrix = textMatrix.e();
        double[] values = new double[6];
        matrix.e(values);

        // The six values are written in the order the matrix's e() fills the array, which is the
        // operand order "Tm" expects.
        for (int i = 0; i < 6; ++i) {
            cs.G((float) values[i]);
        }

        cs.L("Tm");
    }

    /**
     * Draws one run at the cursor and advances cursorX by its width. The width always uses 12pt,
     * so it matches only when the caller has set a 12pt font, as every caller here does. This is
     * what lets a bold label and a regular value sit side by side.
     */
    public final void drawTextRun(String txt, t_2 font) throws IOException {
        setTextPosition(cursorX, cursorY);

        contentStream.E(txt);
        float fontSize = 12f;
        // For example, a run that measures 2500 at 12pt advances cursorX by 2500 / 1000 * 12 = 30.
        float stringWidth = font.m(txt) / 1000 * fontSize;
        cursorX += stringWidth;
    }

    /**
     * Wraps text to the content width less a 20 indent and writes each line as its own 12pt run.
     * The caller must already be inside a text bracket, because the first line goes through
     * setTextPosition. Text that fits on one line is written unchanged. Otherwise it is rebuilt
     * grapheme by grapheme, and words are only broken at spaces, tabs, punctuation or newlines.
     */
    public final void writeWrappedText(String text) throws IOException, InterruptedException, ExecutionException {
        float indent = 20;
        // With a contentWidth of 456, lines may be up to 436 wide.
        float maxWidth = contentWidth - indent;

        List<String> lines = new ArrayList<>();
        float fontSize = 12f;
        float stringWidth;
        boolean fitsOnOneLine = false;
        try {
            stringWidth = regularFont.m(text) / 1000f * fontSize;
            // When measurement throws, fitsOnOneLine stays false, so the text always goes through
            // the per-grapheme path, where emoji tokens are dropped before measuring.
            fitsOnOneLine = stringWidth <= maxWidth;
        } catch (IllegalArgumentException e) {
            // the text cannot be measured as a whole; fall through to the wrapping below
        }
        if (fitsOnOneLine) {
            lines.add(text);
        } else {
            // Break the text into lines that fit the content width, skipping emoji characters
            StringBuilder currentLine = new StringBuilder();
            StringBuilder currentWord = new StringBuilder();

            // Steps through grapheme clusters, so a multi-code-point character stays one token.
            // The loop ends when next() returns BreakIterator.DONE (-1).
            characterIterator.setText(text);
            int start = characterIterator.first();
            int end = characterIterator.next();
            // Starting with "," means the rule at the space branch drops a single space or tab at
            // the very start of the text.
            String lastToken = ",";

            while (end != -1) {
                String token = text.substring(start, end);
                if (!EMOJI_PATTERN.matcher(token).find()) {
                    // A newline flushes the pending word, wrapping first if needed, and then the
                    // line. Blank lines from consecutive newlines are not kept, because an empty
                    // line is not added.
                    if (token.equals("\n")) {
                        if (currentWord.length() > 0) {
                            String word = currentWord.toString();
                            stringWidth = regularFont.m(currentLine.toString() + word) / 1000f * fontSize;
                            if (stringWidth > maxWidth) {
                                lines.add(currentLine.toString());
                                currentLine = new StringBuilder();
                            }
                            currentLine.append(word);
                            currentWord = new StringBuilder();
                        }
                        if (currentLine.length() > 0) {
                            lines.add(currentLine.toString());
                            currentLine = new StringBuilder();
                        }
                    } else if (token.equals(" ") || token.equals("\t")) {
                        // The pending word is measured together with the current line, including
                        // its trailing space. If that overflows, the line is emitted and the word
                        // starts the next line. A single word wider than maxWidth is placed alone
                        // on a line without being split.
                        if (currentWord.length() > 0) {
                            String word = currentWord.toString();
                            String testLine = currentLine.toString() + word;
                            stringWidth = regularFont.m(testLine) / 1000f * fontSize;
                            if (stringWidth > maxWidth) {
                                lines.add(currentLine.toString());
                                currentLine = new StringBuilder();
                                currentLine.append(word);
                            } else {
                                currentLine.append(word);
                            }
                            currentWord = new StringBuilder();
                        }
                        // A space or tab is appended unless the line is empty and the previous
                        // kept token was punctuation. Because lastToken then becomes the space, a
                        // second leading space is kept.
                        if (currentLine.length() > 0 || !isPunctuation(lastToken)) {
                            currentLine.append(token);
                        }
                    } else if (isPunctuation(token)) {
                        // Punctuation right after a word is measured and moved together with that
                        // word, so it is not separated from it at a line break. Punctuation with
                        // no pending word is appended without a width check.
                        if (currentWord.length() > 0) {
                            String word = currentWord + token;
                            String testLine = currentLine.toString() + word;
                            stringWidth = regularFont.m(testLine) / 1000f * fontSize;

                            if (stringWidth > maxWidth) {
                                lines.add(currentLine.toString());
                                currentLine = new StringBuilder();
                                currentLine.append(word);
                            } else {
                                currentLine.append(word);
                            }
                            currentWord = new StringBuilder();
                        } else {
                            currentLine.append(token);
                        }
                    } else {
                        // Any other grapheme extends the current word. Nothing is measured until a
                        // separator or the end of the text arrives.
                        currentWord.append(token);
                    }
                    lastToken = token;
                }
                start = end;
                end = characterIterator.next();
            }
            // Flushes whatever is left after the last grapheme, with the same overflow rule. An
            // overflowing final word becomes its own last line.
            if (currentWord.length() > 0) {
                String word = currentWord.toString();
                String testLine = currentLine.toString() + word;
                stringWidth = regularFont.m(testLine) / 1000f * fontSize;
                if (stringWidth > maxWidth) {
                    lines.add(currentLine.toString());
                    lines.add(word);
                } else {
                    lines.add(currentLine.toString() + word);
                }
            } else if (currentLine.length() > 0) {
                lines.add(currentLine.toString());
            }
        }

        // Each line moves down 18 before drawing, after an extra 2-unit gap. Three lines starting
        // from cursorY 500 land at 480, 462 and 444.
        cursorY -= 2;
        for (String line : lines) {
            // A page break here closes the stream the caller's bracket was on, so a new bracket is
            // opened for the remaining lines and for the caller's later e().
            if (ensureVerticalSpace(lineHeight)) {
                contentStream.b();
            }
            cursorY -= lineHeight;
            cursorX = margin + indent;
            // The font and colour are set again for each line, because a page break leaves the new
            // stream with whatever drawHeader and drawPageNumber set last.
            contentStream.r(regularFont, 12f);
            contentStream.z(0.2F, 0.2F, 0.2F);
            drawTextRun(line, regularFont);
        }
    }

    /**
     * Writes a single bold label line at the left margin, one line below the cursor, breaking the
     * page first if needed. Like writeWrappedText, it must be called inside a text bracket.
     */
    public final void writeBulletItem(String item) throws IOException, InterruptedException, ExecutionException {
        if (ensureVerticalSpace(lineHeight)) {
            contentStream.b();
        }
        cursorY -= lineHeight;
        cursorX = margin;
        // The label is prefixed with U+00B7 (middle dot) and a space.
        String bulletItem =  "\u00B7 "  + item;
        contentStream.r(boldFont, 12f);
        contentStream.z(0.2F, 0.2F, 0.2F);
        drawTextRun(bulletItem, boldFont);
    }

    /**
     * Draws the pet's photo or a default image with its name and age beside it, then a "basic
     * information" title and a grid of label/value pairs. The grid uses up to three columns, as
     * many as fit with at least 20 units between them. No page-break check is made here, so it
     * expects to start with enough room on the current page.
     */
    public final void writePetDetails(PetDetail pet) throws IOException, InterruptedException, ExecutionException {
        int displayImageSize = 46;
        Bitmap petImage;

        if (pet.getProfileUrl() != null) {
            // A non-null profile path is appended to AppConfig.baseUrl together with a fixed
            // suffix. A null path uses the bundled circular logo drawable instead.
            String petImageUrl = AppConfig.baseUrl + pet.getProfileUrl() + "_150x150";
            petImage = com.bumptech.glide.b_2.d(this.context).l().W(petImageUrl).h()
                    .Y(displayImageSize, displayImageSize).get();
        } else {
            petImage = com.bumptech.glide.b_2.d(this.context).l().U(R.drawable.ic_logo_circle).h()
                    .Y(displayImageSize, displayImageSize).get();
        }
        ka.b_2 bPetImage = B_2.a(this.document, petImage);
        // The image is placed with its top edge at the current cursorY and sized from the bitmap
        // returned by the request for 46x46.
        contentStream.d(bPetImage, cursorX, cursorY - displayImageSize, bPetImage.getWidth(), bPetImage.getHeight());
        cursorY -= displayImageSize;
        // The text column starts 3 units to the right of the 46-wide image.
        cursorX += displayImageSize + 3;
        contentStream.b();
        contentStream.r(boldFont, 16f);
        contentStream.z(0.2f, 0.2f, 0.2f);
        // (46 - 16 + 14 + 2) / 2 = 23, so the 16pt name baseline sits 23 above the image bottom.
        // The 14pt age line sits below it, offset by the -16 passed to i().
        float imageTextLinesSpacing = (displayImageSize - 16f + 14f + 2) / 2;
        setTextPosition(cursorX, cursorY + imageTextLinesSpacing);//line spacing
        contentStream.E(pet.getNickName());
        contentStream.i(0, -16f);

        contentStream.r(regularFont, 14f);
        contentStream.z(0.4f, 0.4f, 0.4f);
        // A null birthday shows the "unknown" string instead of an age.
        if (pet.getBirthday() != null) {
            contentStream.E(DateFormats.formatElapsedMonths(pet.getBirthday()));
        } else {
            contentStream.E(AndroidUtils.getString(R.string.unknown));
        }
        contentStream.e();

        // Leaves 20 units below the image before the section title. After the title, a 10 gap and
        // one line step put cursorY on the first grid baseline.
        cursorY -= 20;

        drawSectionTitle(this.context.getString(R.string.basic_information));
        cursorY -= 10;
        cursorX = margin;
        cursorY -= lineHeight;

        // Holds alternating entries: each label (with ": ") at an even index and its value at the
        // next odd index. The size is therefore always even, and pair i uses indexes 2i and 2i+1.
        List<String> labelList = new ArrayList<>();

        labelList.add(this.context.getString(R.string.species) + ": ");
        String species;
        // Comparing against literals with "dog".equals means a null breedType falls through to the
        // "other" species string.
        if ("dog".equals(pet.breedType)) {
            species = this.context.getString(R.string.species_dog);
        } else if ("cat".equals(pet.breedType)) {
            species = this.context.getString(R.string.species_cat);
        } else {
            species = this.context.getString(R.string.species_other);
        }
        labelList.add(species);

        labelList.add(this.context.getString(R.string.gender) + ": ");
        String gender;
        // Only sex codes 1 and 2 have their own strings. Any other value shows the unknown-gender
        // string.
        if (pet.getSex() == 1) {
            gender = this.context.getString(R.string.gender_male);
        } else if (pet.getSex() == 2) {
            gender = this.context.getString(R.string.gender_female);
        } else {
            gender = this.context.getString(R.string.gender_unknown);
        }
        labelList.add(gender);

        // Weight is shown only when it is present and not zero. Dates, microchip and licence are
        // likewise optional, while species, gender and breed are always listed.
        if (pet.getWeight() != null && 0f != pet.getWeight()) {
            labelList.add(this.context.getString(R.string.weight) + ": ");
            labelList.add(UnitConverter.formatWeight(pet.getWeight()) + UnitConverter.getWeightUnit());
        }
        labelList.add(this.context.getString(R.string.breed) + ": ");
        labelList.add(pet.breedName);
        if (pet.getBirthday() != null) {
            labelList.add(this.context.getString(R.string.birth_date) + ": ");
            labelList.add(DateFormats.formatDateNumeric(false, pet.getBirthday()));
        }
        if (pet.getAdoptionDate() != null) {
            labelList.add(this.context.getString(R.string.adoption_date) + ": ");
            labelList.add(DateFormats.formatDateNumeric(false, pet.getAdoptionDate()));
        }
        if (pet.getDeathDate() != null) {
            labelList.add(this.context.getString(R.string.death_date) + ": ");
            labelList.add(DateFormats.formatDateNumeric(false, pet.getDeathDate()));
        }
        if (pet.getMicrochip() != null && !pet.getMicrochip().isEmpty()) {
            labelList.add(this.context.getString(R.string.microchip_number) + ": ");
            labelList.add(pet.getMicrochip());
        }
        if (pet.getLicence() != null && !pet.getLicence().isEmpty()) {
            labelList.add(this.context.getString(R.string.ID_tag_number) + ": ");
            labelList.add(pet.getLicence());
        }

        int labelListSize = labelList.size();
        // Pair i goes to column i % cols. Each column's width is the widest label-plus-value among
        // its pairs.
        int maxCols = 3; // maximum number of columns
        int cols = maxCols;
        float[] colWidths = new float[cols];
        float columnSpacing = 0;

        // use fewer columns until the gap between them is at least 20
        while (cols > 1) {
            // For example, five pairs in three columns put pairs 0 and 3 in column 0, pairs 1 and
            // 4 in column 1, and pair 2 in column 2.
            for (int i = 0; i < labelListSize / 2; i++) {
                int col = i % cols;
                float fontSize = 12f;
                float labelWidth = regularFont.m(labelList.get(i * 2)) / 1000f * fontSize;
                float valueWidth = regularFont.m(labelList.get(i * 2 + 1)) / 1000f * fontSize;
                colWidths[col] = Math.max(colWidths[col], labelWidth + valueWidth);
            }
            float totalWidth = 0;
            for (int i = 0; i < cols; i++) {
                totalWidth += colWidths[i];
            }
            // If the column widths are 150, 140 and 120 on a 456 content width, the spacing is
            // (456 - 410) / 2 = 23, which is at least 20, so three columns are kept. A total of
            // 440 would give 8 and force a try with two columns.
            columnSpacing = (contentWidth - totalWidth) / (cols - 1);
            if (columnSpacing >= 20) {
                break;
            }
            // The width array is rebuilt empty for the smaller count. If the loop ends at one
            // column, every pair is drawn on its own line.
            cols--;
            colWidths = new float[cols];
        }

        contentStream.b();
        // Each pair is drawn as a bold label run followed by a regular value run. cursorX then
        // goes back to the margin, and the else branch moves it to the next column's start.
        for (int i = 0; i < labelListSize / 2; i++) {
            int col = i % cols;
            int basicInfo = i * 2;
            String basicInfoLabel = labelList.get(basicInfo);
            contentStream.r(boldFont, 12f);
            contentStream.z(0.2F, 0.2F, 0.2F);
            drawTextRun(basicInfoLabel, boldFont);

            String basicInfoDetail = labelList.get(basicInfo + 1);
            contentStream.r(regularFont, 12f);
            contentStream.z(0.2F, 0.2F, 0.2F);
            drawTextRun(basicInfoDetail, regularFont);
            cursorX = margin;// back to the left margin

            // After the last column of a row, the grid moves down 22 (line height plus 4). No step
            // is taken after the final pair, so the cursor stays on the last row's baseline.
            if (col == cols - 1 && i != labelListSize / 2 - 1) {//start from new line
                cursorY -= lineHeight + 4;
            } else {// draw in the same line
                // The next column starts at the margin plus the widths and spacings of every
                // column up to the current one. With column 0 at 150 and spacing 23, column 1
                // starts at margin + 173.
                for (int j = 0; j <= col; j++) {
                    cursorX += colWidths[j] + columnSpacing;
                }
            }
        }
        contentStream.e();
    }

    /**
     * Writes a behaviour section: a title, then a bullet label and wrapped content for each
     * non-null entry. Every entry after the first slot is preceded by a 10 gap, even when earlier
     * entries are absent.
     */
    public final void writeBehavior(BehaviorEntity b) throws IOException, InterruptedException, ExecutionException {
        cursorY -= 20;
        // The page-break check runs before the title, while no text bracket is open, so a true
        // result needs no new b() call here.
        ensureVerticalSpace(43);
        drawSectionTitle(this.context.getString(R.string.behavior));
        cursorY -= 10;
        cursorX = margin;
        contentStream.b();

        // Each present field is printed under the label resource named beside it. getContent()
        // supplies the text, which writeWrappedText wraps under the bullet.
        if (b.getTrained() != null) {
            writeBulletItem(this.context.getString(R.string.trigger));
            writeWrappedText(b.getTrained().getContent());
        }
        if (b.getFriendlyWithChildren() != null) {
            cursorY -= 10;
            writeBulletItem(this.context.getString(R.string.body_language));
            writeWrappedText(b.getFriendlyWithChildren().getContent());
        }
        if (b.getFriendlyWithDog() != null) {
            cursorY -= 10;
            writeBulletItem(this.context.getString(R.string.bark_level));
            writeWrappedText(b.getFriendlyWithDog().getContent());
        }
        if (b.getFriendlyWithCat() != null) {
            cursorY -= 10;
            writeBulletItem(this.context.getString(R.string.bark_clip));
            writeWrappedText(b.getFriendlyWithCat().getContent());
        }
        if (b.getLeftAlone() != null) {
            cursorY -= 10;
            writeBulletItem(this.context.getString(R.string.leash_behavior));
            writeWrappedText(b.getLeftAlone().getContent());
        }
        if (b.getExerciseDuration() != null) {
            cursorY -= 10;
            writeBulletItem(this.context.getString(R.string.escape_level));
            writeWrappedText(b.getExerciseDuration().getContent());
        }
        if (b.getAdditional() != null && !b.getAdditional().isEmpty()) {
            cursorY -= 10;
            writeBulletItem(this.context.getString(R.string.description) + ": ");
            writeWrappedText(b.getAdditional());
        }
        contentStream.e();
    }

    /**
     * Writes the nutrition section. Each non-empty list is shown as a bullet label and one
     * comma-separated wrapped line, followed by a 10 gap. A null or empty list is skipped, and the
     * free-text description is written last with no gap after it.
     */
    public final void writeDiet(DietEntity entity) throws IOException, InterruptedException, ExecutionException {
        cursorY -= 20;
        ensureVerticalSpace(43);
        drawSectionTitle(this.context.getString(R.string.nutrition));
        cursorY -= 10;
        cursorX = margin;
        contentStream.b();

        if (entity.getStaple() == null || entity.getStaple().isEmpty()) {
        } else {
            String petFood = this.context.getString(R.string.pet_food);
            String foodLabel = petFood + ":";
            writeBulletItem(foodLabel);
            StringBuilder builder = new StringBuilder();
            // Joins the items with ", " but adds no separator after the last one, so three items
            // give "A, B, C".
            int size = entity.getStaple().size();
            for (int i = 0; i < size; i++) {
                builder.append(entity.getStaple().get(i).getDisplayName());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            writeWrappedText(builder.toString());
            cursorY -= 10;
        }

        if (entity.getSnack() == null || entity.getSnack().isEmpty()) {
        } else {
            String snack = this.context.getString(R.string.snack);
            String snackLabel = snack + ":";
            writeBulletItem(snackLabel);
            StringBuilder builder = new StringBuilder();
            int size = entity.getSnack().size();
            for (int i = 0; i < size; i++) {
                builder.append(entity.getSnack().get(i).getDisplayName());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            writeWrappedText(builder.toString());
            cursorY -= 10;
        }

        if (entity.getFavorite() == null || entity.getFavorite().isEmpty()) {
        } else {
            String directional = this.context.getString(R.string.directional_special_treat);
            String directionalLabel = directional + ":";
            writeBulletItem(directionalLabel);
            StringBuilder builder = new StringBuilder();
            int size = entity.getFavorite().size();
            for (int i = 0; i < size; i++) {
                // The favorite and disgusting lists use getContentString() for each item, whereas
                // staple and snack use getDisplayName().
                builder.append(entity.getFavorite().get(i).getContentString());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            writeWrappedText(builder.toString());
            cursorY -= 10;
        }

        if (entity.getDisgusting() == null || entity.getDisgusting().isEmpty()) {
        } else {
            String zoo = this.context.getString(R.string.zoonosis);
            String zooLabel = zoo + ":";
            writeBulletItem(zooLabel);
            StringBuilder builder = new StringBuilder();
            int size = entity.getDisgusting().size();
            for (int i = 0; i < size; i++) {
                builder.append(entity.getDisgusting().get(i).getContentString());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            writeWrappedText(builder.toString());
            cursorY -= 10;
        }

        if (entity.getAdditional() == null || entity.getAdditional().isEmpty()) {
        } else {
            String description = this.context.getString(R.string.description);
            String descriptionLabel = description + ": ";
            writeBulletItem(descriptionLabel);
            writeWrappedText(entity.getAdditional());
        }
        contentStream.e();
    }

    /**
     * Writes the grooming section: shampoo brands, a rounded temperature and a duration. If a
     * grooming note is present, its fields and attachments follow after the first text bracket is
     * closed.
     */
    public final void writeGrooming(GroomingEntity entity) throws IOException, InterruptedException, ExecutionException {
        cursorY -= 20;
        ensureVerticalSpace(43);
        drawSectionTitle(this.context.getString(R.string.grooming));
        cursorY -= 10;
        cursorX = margin;
        contentStream.b();

        if (entity.getBrand() == null || entity.getBrand().isEmpty()) {
        } else {
            String shampoo = this.context.getString(R.string.shampoo);
            String shampooLabel = shampoo + ": ";
            writeBulletItem(shampooLabel);
            StringBuilder builder = new StringBuilder();
            int size = entity.getBrand().size();
            for (int i = 0; i < size; i++) {
                builder.append(entity.getBrand().get(i).getDisplayName());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            writeWrappedText(builder.toString());
        }

        if (entity.getTemperature() == null) {
        } else {
            cursorY -= 10;
            String temperature = this.context.getString(R.string.temperature);
            String temperatureLabel = temperature + ": ";
            writeBulletItem(temperatureLabel);
            // The stored content is parsed as a float, so non-numeric content throws
            // NumberFormatException out of this method. The value returned by toCelsius is rounded
            // to an int, for example 37.6 becomes 38, and the unit string from UnitConverter is
            // appended.
            int temperatureDisplayUnit = Math.round(UnitConverter.toCelsius(Float.parseFloat(entity.getTemperature().getContent())));
            String temperatureFlexText = temperatureDisplayUnit + UnitConverter.getTemperatureUnit();
            writeWrappedText(temperatureFlexText);
        }

        if (entity.getWashingDuration() == null) {
        } else {
            cursorY -= 10;
            String duration = this.context.getString(R.string.duration);
            String durationLabel = duration + ": ";
            writeBulletItem(durationLabel);
            writeWrappedText(entity.getWashingDuration().getContent());
        }
        // The bracket is closed here because the note part opens its own, and writeAttachments
        // draws images that must come after a closed bracket.
        contentStream.e();

        if (entity.getGroomingNote() != null) {
            cursorY -= 10;
            contentStream.b();
            NoteEntity note = entity.getGroomingNote();

            String noteType = this.context.getString(R.string.grooming_note);
            String noteTypeCaption = noteType + ":";
            writeBulletItem(noteTypeCaption);

            String date = this.context.getString(R.string.date);
            String dateCaption = date + ": ";
            // Each note line is a caption and a value combined into one wrapped text, so the value
            // can wrap onto following lines beside the caption.
            String dateText = DateFormats.formatDateTimeShort(note.getDate());
            writeWrappedText(dateCaption + dateText);

            String groomingType = this.context.getString(R.string.grooming_type);
            String groomingTypeCaption = groomingType + ": ";
            String groomingTypeName = note.getMemoTypeName();
            writeWrappedText(groomingTypeCaption + groomingTypeName);

            if (note.getBrand() != null && !note.getBrand().isEmpty()) {
                String product = this.context.getString(R.string.product);
                String productCaption = product + ": ";
                String productName = note.getBrand();
                writeWrappedText(productCaption + productName);
            }

            if (note.getDuration() != null) {
                String duration = this.context.getString(R.string.note_duration);
                String durationCaption = duration + ": ";
                String durationTime = note.getDuration().toString();
                String min = this.context.getString(R.string.min);
                // The duration number and the "min" string are joined with no space between them.
                writeWrappedText(durationCaption + durationTime + min);
            }

            if (note.getPlace() != null) {
                String place = this.context.getString(R.string.place);
                String placeCaption = place + ": ";
                writeWrappedText(placeCaption + note.getPlace());
            }

            if (note.getFlexText1() != null && !note.getFlexText1().isEmpty()) {
                String temperature = this.context.getString(R.string.temperature);
                String temperatureCaption = temperature + ": ";
                // Unlike the section temperature above, this value is not rounded, so the float's
                // own string form, such as 37.5, is printed.
                float temperatureValue = UnitConverter.toCelsius(Float.parseFloat(note.getFlexText1()));
                String temperatureFlexText = temperatureValue + UnitConverter.getTemperatureUnit();
                writeWrappedText(temperatureCaption + temperatureFlexText);
            }

            if (note.getNote() == null || note.getNote().isEmpty()) {
            } else {
                String description = this.context.getString(R.string.note_description);
                String descriptionCaption = description + ": ";
                writeWrappedText(descriptionCaption + note.getNote());
            }
            contentStream.e();
            // Called after the bracket is closed, because writeAttachments opens and closes its
            // own bracket for the caption.
            writeAttachments(note);
        }
    }

    /**
     * Writes the health section's list and description entries, then up to four notes in a fixed
     * order: body size, vet symptom, diagnosis and medicine. Each note gets its own text bracket,
     * followed by its attachments.
     */
    public final void writeHealth(HealthEntity entity) throws IOException, InterruptedException, ExecutionException {
        cursorY -= 20;
        ensureVerticalSpace(43);
        drawSectionTitle(this.context.getString(R.string.health_care));
        cursorY -= 10;
        cursorX = margin;
        contentStream.b();

        if (entity.getConditions() == null || entity.getConditions().isEmpty()) {
        } else {
            String healthCheck = this.context.getString(R.string.health_check);
            String healthCheckCaption = healthCheck + ": ";
            writeBulletItem(healthCheckCaption);
            StringBuilder builder = new StringBuilder();
            int size = entity.getConditions().size();
            for (int i = 0; i < size; i++) {
                builder.append(entity.getConditions().get(i).getContentString());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            writeWrappedText(builder.toString());
            cursorY -= 10;
        }

        if (entity.getAllergies() == null || entity.getAllergies().isEmpty()) {
        } else {
            // The allergies list is printed under the vaccination label resource.
            String vaccination = this.context.getString(R.string.vaccination);
            String vaccinationCaption = vaccination + ": ";
            writeBulletItem(vaccinationCaption);
            StringBuilder builder = new StringBuilder();
            int size = entity.getAllergies().size();
            for (int i = 0; i < size; i++) {
                builder.append(entity.getAllergies().get(i).getContentString());
                if (i != size - 1) {
                    builder.append(", ");
                }
            }
            writeWrappedText(builder.toString());
            cursorY -= 10;
        }

        if (entity.getAdditional() == null || entity.getAdditional().isEmpty()) {
        } else {
            String description = this.context.getString(R.string.description);
            String descriptionCaption = description + ": ";
            writeBulletItem(descriptionCaption);
            writeWrappedText(entity.getAdditional());
            cursorY -= 10;
        }

        contentStream.e();

        // As with the other notes, the product, value and description lines are written only when
        // non-null.
        if (entity.getBodySizeNote() != null) {
            contentStream.b();
            NoteEntity note = entity.getBodySizeNote();

            String bodySize = this.context.getString(R.string.body_size);
            String bodySizeCaption = bodySize + ":";
            writeBulletItem(bodySizeCaption);

            String date = this.context.getString(R.string.date);
            String dateCaption = date + ": ";
            String dateText = DateFormats.formatDateTimeShort(note.getDate());
            writeWrappedText(dateCaption + dateText);

            String healthType = this.context.getString(R.string.health_check_type);
            String healthTypeCaption = healthType + ": ";
            String healthTypeName = note.getMemoTypeName();
            writeWrappedText(healthTypeCaption + healthTypeName);

            if (note.getBrand() != null) {
                String product = this.context.getString(R.string.product);
                String productCaption = product + ": ";
                String productName = note.getBrand();
                writeWrappedText(productCaption + productName);
            }

            if (note.getFlexText2() != null) {
                String value = this.context.getString(R.string.value);
                String valueCaption = value + ": ";
                writeWrappedText(valueCaption + note.getFlexText2());
            }

            if (note.getNote() != null) {
                String description = this.context.getString(R.string.note_description);
                String descriptionCaption = description + ": ";
                writeWrappedText(descriptionCaption + note.getNote());
            }

            contentStream.e();
            writeAttachments(note);

            // Adds a 10 gap after the note unless that gap itself forced a new page. After a
            // break, the cursor is already at the top, so no extra gap is added.
            if (ensureVerticalSpace(10)) {
            } else {
                cursorY -= 10;
            }
        }

        if (entity.getVetSymptomNote() != null) {
            contentStream.b();
            NoteEntity note = entity.getVetSymptomNote();
            String vetSymptom = this.context.getString(R.string.vet_symptom);
            String vetSymptomCaption = vetSymptom + ":";
            writeBulletItem(vetSymptomCaption);

            String date = this.context.getString(R.string.date);
            String dateCaption = date + ": ";
            String dateText = DateFormats.formatDateTimeShort(note.getDate());
            writeWrappedText(dateCaption + dateText);

            String recordType = this.context.getString(R.string.record_type);
            String recordTypeCaption = recordType + ": ";
            String recordTypeName = note.getMemoTypeName();
            writeWrappedText(recordTypeCaption + recordTypeName);
            if (note.getPlace() != null) {
                String vet = this.context.getString(R.string.vet);
                String vetCaption = vet + ": ";
                String vetText = note.getPlace();
                writeWrappedText(vetCaption + vetText);
            }
            contentStream.e();
            writeAttachments(note);

            if (ensureVerticalSpace(10)) {
            } else {
                cursorY -= 10;
            }
        }

        if (entity.getDiagnosisNote() != null) {
            contentStream.b();
            NoteEntity note = entity.getDiagnosisNote();
            String doctorDiagnosis = this.context.getString(R.string.doctor_diagnosis);
            String doctorDiagnosisCaption = doctorDiagnosis + ":";
            writeBulletItem(doctorDiagnosisCaption);

            String date = this.context.getString(R.string.date);
            String dateCaption = date + ": ";
            String dateText = DateFormats.formatDateTimeShort(note.getDate());
            writeWrappedText(dateCaption + dateText);

            String labTest = this.context.getString(R.string.lab_test);
            String labTestCaption = labTest + ": ";
            writeWrappedText(labTestCaption + note.getFlexText1());

            if (note.getFlexText2() != null) {
                String diagnosisTitle = this.context.getString(R.string.diagnosis_title);
                String diagnosisTitleCaption = diagnosisTitle + ": ";
                writeWrappedText(diagnosisTitleCaption + note.getFlexText2());
            }

            if (note.getNote() != null) {
                String doctorNote = this.context.getString(R.string.doctor_note);
                String doctorNoteTypeCaption = doctorNote + ": ";
                writeWrappedText(doctorNoteTypeCaption + note.getNote());
            }

            contentStream.e();
            writeAttachments(note);

            if (ensureVerticalSpace(10)) {
            } else {
                cursorY -= 10;
            }
        }

        // The medicine note is last and gets no trailing gap.
        if (entity.getMedicineNote() != null) {
            contentStream.b();
            NoteEntity note = entity.getMedicineNote();

            String medicineRecord = this.context.getString(R.string.medicine_record);
            String medicineRecordCaption = medicineRecord + ":";
            writeBulletItem(medicineRecordCaption);

            String date = this.context.getString(R.string.date);
            String dateCaption = date + ": ";
            String dateText = DateFormats.formatDateTimeShort(note.getDate());
            writeWrappedText(dateCaption + dateText);

            String medicineType = this.context.getString(R.string.medicine_type);
            String medicineTypeCaption = medicineType + ": ";
            String medicineTypeName = note.getMemoTypeName();
            writeWrappedText(medicineTypeCaption + medicineTypeName);

            if (note.getPlace() != null) {
                String prescribingVet = this.context.getString(R.string.prescribing_vets);
                String prescribingVetCaption = prescribingVet + ": ";
                writeWrappedText(prescribingVetCaption + note.getPlace());
            }

            if (note.getNote() != null) {
                String description = this.context.getString(R.string.medicine_description);
                String descriptionCaption = description + ": ";
                writeWrappedText(descriptionCaption + note.getNote());
            }

            contentStream.e();
            writeAttachments(note);
        }
    }

    /**
     * Draws a note's attachment list. A null list returns without output. Otherwise a "file"
     * caption is written, followed by each PDF page or image scaled into the content box and
     * centred horizontally. Files with any other extension are skipped. Each attachment is fetched
     * or opened synchronously.
     */
    public final void writeAttachments(NoteEntity note) throws IOException, InterruptedException, ExecutionException {
        if (note.getFileNames() == null) {
            return;
        }
        // The caption gets its own bracket, because the images below are drawn outside any text
        // bracket.
        contentStream.b();
        writeWrappedText(this.context.getString(R.string.file) + ": ");
        contentStream.e();

        int attachmentsSize = note.getFileNames().size();
        for (int i = 0; i < attachmentsSize; i++) {
            String file = note.getFileNames().get(i);

            // Attachments are limited to the content width less 40. With a contentWidth of 456,
            // that is 416.
            int imageSize = (int) (contentWidth - 40);

            if (file.toLowerCase().endsWith(".pdf")) {
                float maxHeight = contentHeight;

                // A path that starts with neither "http" nor "file:" is treated as relative to
                // AppConfig.baseUrl, which makes it an http URL for the download branch.
                if (!file.startsWith("http") && !file.startsWith("file:")) {
                    file = AppConfig.baseUrl + file;
                }

                File pdfFile;
                // Remote PDFs are fetched through Glide into a File, and get() blocks until it is
                // ready. Other paths are opened directly as local files.
                if (file.startsWith("http")) {
                    pdfFile = com.bumptech.glide.b_2.c(this.context)
                            .e(context)
                            .n()
                            .W(file)
                            .Y(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                } else {
                    // If local file
                    pdfFile = new File(file);
                }

                // The source document is opened from the file, and the finally block closes it
                // even when reading or rendering a page throws.
                W9.c_2 srcDocument = W9.c_2.f(pdfFile);
                try {
                    // Check if source PDF has pages
                    if (srcDocument.b().b().a.a0(R9.j_2.Y0, null, 0) > 0) {
                        // Render source PDF to images, one image per page
                        y_2 pdfRenderer = new y_2(srcDocument);
                        // Render each source page and draw it into the report
                        for (int pgNum = 0; pgNum < srcDocument.b().b().a.a0(R9.j_2.Y0, null, 0); pgNum++) {

                            // Get the source PDF page
                            W9.h_2 pageTree = srcDocument.b().b();
                            // Pages in the tree are looked up from 1, so the 0-based pgNum is
                            // shifted by one. The renderer is indexed from 0.
                            R9.d_2 srcPage = pageTree.c(pgNum + 1, pageTree.a, 0);
                            W9.h_2.l(srcPage);
                            // Get the media box of the source page, falling back to U.S. Letter
                            R9.b_2 mediaBoxValue = W9.h_2.h(R9.j_2.t3, srcPage);
                            X9.h_2 mediaBox;
                            if (mediaBoxValue instanceof R9.a_2) {
                                mediaBox = new X9.h_2((R9.a_2) mediaBoxValue);
                            } else {
                                Log.d("PdfBox-Android", "Can't find MediaBox, will use U.S. Letter");
                                mediaBox = X9.h_2.c;
                            }
                            // The renderer uses the smaller of the two ratios, so the page fits
                            // both the width limit and a full page height. For example, a 600x800
                            // page with limits 416 and 600 gives min(0.693, 0.75) = 0.693, which
                            // renders to about 416x555.
                            float widthScale = imageSize / mediaBox.f();
                            float heightScale = maxHeight / mediaBox.a();
                            float renderScale = Math.min(widthScale, heightScale);

                            // Render source PDF page to an image to be included in the report
                            Bitmap bPageImage = pdfRenderer.m(pgNum, renderScale);

                            // Add source PDF page as an image to the report
                            ensureVerticalSpace(bPageImage.getHeight());
                            // The earlier page-break check guarantees room, because a rendered
                            // page is at most contentHeight tall. After a break, cursorY minus
                            // that height stays at or above the bottom margin. The image's bottom
                            // edge is placed at the new cursorY.
                            cursorY -= bPageImage.getHeight();
                            // Centres the image in the content box. A 416-wide image gives cursorX
                            // = 72 + (456 - 416) / 2 = 92.
                            cursorX = margin + (contentWidth - bPageImage.getWidth()) / 2;
                            ka.b_2 img = B_2.a(this.document, bPageImage);

                            contentStream.d(img, cursorX, cursorY,
                                    img.getWidth(), img.getHeight());
                        }
                    }
                } finally {
                    srcDocument.close();
                }
            } else if (file.toLowerCase().endsWith(".png")
                    || file.toLowerCase().endsWith(".jpg")
                    || file.toLowerCase().endsWith(".jpeg")
                    || file.toLowerCase().endsWith(".webp")) {
                // Images get a 6-unit gap (18 - 12) before them.
                cursorY -= lineHeight - 12;

                // The image is requested bounded by the attachment width and a full content
                // height, so after any page break it fits on one page.
                int maxWidth = imageSize;
                int maxHeight = (int) contentHeight;

                if (!file.startsWith("http") && !file.startsWith("file:")) {
                    file = AppConfig.baseUrl + file;
                }

                // The relative path is expanded the same way as for PDFs, and get() blocks until
                // the bitmap is decoded.
                Bitmap bitmap = com.bumptech.glide.b_2.c(this.context)
                        .e(context)
                        .l()
                        .W(file)
                        .g()
                        .Y(maxWidth, maxHeight)
                        .get();

                // add image to PDF
                ensureVerticalSpace(bitmap.getHeight());
                // Images are placed exactly like rendered PDF pages: their bottom edge goes at the
                // new cursorY, and they are centred in the content width.
                cursorY -= bitmap.getHeight();
                cursorX = margin + (contentWidth - bitmap.getWidth()) / 2;
                ka.b_2 pdImage = B_2.a(this.document, bitmap);

                contentStream.d(pdImage, cursorX, cursorY,
                        pdImage.getWidth(), pdImage.getHeight());
            }
        }
    }
}
