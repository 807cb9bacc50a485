/*
 * Public-field holder in which checked starts false and the extents are kept as text.
 */
package seldetia.support;

/** A land row in the capture screens' check-list: survey number and its extent. */
public class SurveyItem {
    public boolean checked;
    public String surveyNo, acre, gunta, fgunta;
}
