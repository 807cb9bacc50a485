/*
 * Holder with public fields and no methods; the int codes stay 0 until assigned.
 */
package seldetia.support;

/** A beneficiary_farmers row picked for a capture insert. */
public class FarmerRecord {
    public String beneficiaryId, surveyNo, surnoc, hissaNo;
    public int farmerId, distCode, talukCode, hobliCode, villageCode, landCode;
}
