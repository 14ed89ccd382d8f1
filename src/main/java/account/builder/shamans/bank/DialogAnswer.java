package account.builder.shamans.bank;

// The museum quiz: each question (prompt) with the reply that answers it, in HunterBankTask's string order.
public enum DialogAnswer {
    ANSWER1(HunterBankTask.text70, HunterBankTask.text71),
    ANSWER2(HunterBankTask.text72, HunterBankTask.text73),
    ANSWER3(HunterBankTask.text74, HunterBankTask.text75),
    ANSWER4(HunterBankTask.text76, HunterBankTask.text77),
    ANSWER5(HunterBankTask.text78, HunterBankTask.text79),
    ANSWER6(HunterBankTask.text80, HunterBankTask.text11),
    ANSWER7(HunterBankTask.text81, HunterBankTask.text82),
    ANSWER8(HunterBankTask.text83, HunterBankTask.text84),
    ANSWER9(HunterBankTask.text85, HunterBankTask.text86),
    ANSWER10(HunterBankTask.text87, HunterBankTask.text88),
    ANSWER11(HunterBankTask.text89, HunterBankTask.text0),
    ANSWER12(HunterBankTask.text90, HunterBankTask.text91),
    ANSWER13(HunterBankTask.text92, HunterBankTask.text93),
    ANSWER14(HunterBankTask.text94, HunterBankTask.text95),
    ANSWER15(HunterBankTask.text96, HunterBankTask.text97),
    ANSWER16(HunterBankTask.text98, HunterBankTask.text99),
    ANSWER17(HunterBankTask.text100, HunterBankTask.text101),
    ANSWER18(HunterBankTask.text102, HunterBankTask.text103),
    ANSWER19(HunterBankTask.text104, HunterBankTask.text105),
    ANSWER20(HunterBankTask.text106, HunterBankTask.text107),
    ANSWER21(HunterBankTask.text108, HunterBankTask.text109),
    ANSWER22(HunterBankTask.text110, HunterBankTask.text111),
    ANSWER23(HunterBankTask.text112, HunterBankTask.text113),
    ANSWER24(HunterBankTask.text114, HunterBankTask.text115),
    ANSWER25(HunterBankTask.text116, HunterBankTask.text117),
    ANSWER26(HunterBankTask.text118, HunterBankTask.text119),
    ANSWER27(HunterBankTask.text120, HunterBankTask.text121),
    ANSWER28(HunterBankTask.text122, HunterBankTask.text123),
    ANSWER29(HunterBankTask.text124, HunterBankTask.text125),
    ANSWER30(HunterBankTask.text126, HunterBankTask.text127),
    ANSWER31(HunterBankTask.text128, HunterBankTask.text129),
    ANSWER32(HunterBankTask.text130, HunterBankTask.text131),
    ANSWER33(HunterBankTask.text132, HunterBankTask.text133),
    ANSWER34(HunterBankTask.text134, HunterBankTask.text135),
    ANSWER35(HunterBankTask.text136, HunterBankTask.text137),
    ANSWER36(HunterBankTask.text138, HunterBankTask.text68),
    ANSWER37(HunterBankTask.text139, HunterBankTask.text140),
    ANSWER38(HunterBankTask.text141, HunterBankTask.text142),
    ANSWER39(HunterBankTask.text143, HunterBankTask.text144),
    ANSWER40(HunterBankTask.text145, HunterBankTask.text146),
    ANSWER41(HunterBankTask.text147, HunterBankTask.text148),
    ANSWER42(HunterBankTask.text149, HunterBankTask.text150);

    private final String prompt;
    private final String reply;

    DialogAnswer(String prompt, String reply) {
        this.prompt = prompt;
        this.reply = reply;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getReply() {
        return reply;
    }
}
