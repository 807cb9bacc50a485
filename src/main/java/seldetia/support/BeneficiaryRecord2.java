package seldetia.support;

/** A beneficiary_farmers row picked for a capture insert. */
public class BeneficiaryRecord2 {
    public String beneficiaryId, surveyNo, surnoc, hissaNo;
    public int farmerId, distCode, talukCode, hobliCode, villageCode, landCode;
}
