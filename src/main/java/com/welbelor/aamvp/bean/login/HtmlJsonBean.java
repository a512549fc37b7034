/*
 * Builds a JSON request body from a template id, bill type and two bill parts; billType is sent
 * under the key bizId.
 */
package com.welbelor.aamvp.bean.login;

public class HtmlJsonBean {
    public String templateId;
    public String billHead;
    public String billBody;
    public int billType;

    @Override
    public String toString() {
        return "{\n" +
                "  \"templateId\": \"" + templateId + "\",\n" +
                "  \"bizId\": \"" + billType + "\",\n" +
                "  \"jsonData\": [\n" +
                "    {\n" +
                "      \"value\": {\n" +
                "        \"billBody\": " + billBody + ",\n" +
                "        \"billHead\": " + billHead + "\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }
}
