/*
 * Declares a holder of int constants and nothing else: it has no methods, no instance state and no
 * computation. Five fields (search_hint, no_result_found, select_country,
 * error_unregister_carrier_number, phone_code) sit outside one long run of country_ fields, and
 * that run makes up the rest of the class. Inside the run, field names ascend alphabetically and
 * each value is exactly one more than the field declared before it. The run goes from 2131886290
 * at country_afghanistan_code to 2131887020 at country_zimbabwe_number. Most country_ names come
 * in groups of three ending in _code, _name and _number, with a few format-named fields placed at
 * their alphabetical spot.
 */
package app.countrypicker.ids;

/**
 * The class is final and declares no constructor, so Java gives it a public no-argument
 * constructor but forbids subclasses. Every field is static, so an instance would hold nothing,
 * and fields are read as CountryResources.field. Each field is public static final int with a
 * literal initializer, which makes it a constant variable. javac copies such a value into every
 * class that reads it and accepts it as a switch case label, so a changed value reaches other
 * classes only after they are recompiled.
 */
public final class CountryResources {
	/**
	 * search_hint, no_result_found and select_country are declared first but are out of numeric
	 * order: 2131887261, then 2131887221, then 2131887264. If all six name prefixes in the class
	 * are sorted alphabetically (country_, error_, no_, phone_, search_, select_), their values
	 * ascend in that same order: 2131887020 is the top of the country_ run, then 2131887050,
	 * 2131887221, 2131887240, 2131887261 and 2131887264. Only the placement of these three at the
	 * top breaks the match between declaration order and value order.
	 */
	public final static int search_hint = 2131887261;

	/**
	 * At 2131887221, no_result_found is 40 below search_hint and 201 above the last country_
	 * value, 2131887020. All five fields kept outside the run are above 2131887020, so none of
	 * them shares a value with a country_ field. Within that group, every value also differs from
	 * the others.
	 */
	public final static int no_result_found = 2131887221;

	/**
	 * At 2131887264, select_country holds the largest value in the class. search_hint is 3 below
	 * it and country_afghanistan_code, the smallest, is 974 below it. All values stay far below
	 * Integer.MAX_VALUE (2147483647), so the difference between any two fields here fits in an int
	 * without overflow.
	 */
	public final static int select_country = 2131887264;

	/**
	 * The country_ run starts here with its lowest value, 2131886290. Each later field through
	 * country_zimbabwe_number adds exactly one, so a field's value equals 2131886290 plus its
	 * zero-based position in the run: the first field is +0, the second +1, and so on. To keep
	 * that step after adding a field inside the run, every value after the new field would have to
	 * move up by one.
	 */
	public final static int country_afghanistan_code = 2131886290;

	/**
	 * In each group the _name field follows the _code field, because "code" sorts before "name".
	 * It takes the next value: 2131886290 + 1 = 2131886291 for the afghanistan group.
	 */
	public final static int country_afghanistan_name = 2131886291;

	/**
	 * _number closes each three-field group because "number" sorts after "name". A group therefore
	 * spans three consecutive values: country_afghanistan_ uses 2131886290 to 2131886292, and the
	 * next group, country_aland_islands_, starts at 2131886293.
	 */
	public final static int country_afghanistan_number = 2131886292;

	/**
	 * Ordering compares whole field names character by character, not just the first word.
	 * country_aland_islands_ falls between country_afghanistan_ and country_albania_ because "ala"
	 * sorts after "afg" and before "alb". Its _code value is 2131886290 + 3 = 2131886293, which is
	 * offset 3.
	 */
	public final static int country_aland_islands_code = 2131886293;

	public final static int country_aland_islands_name = 2131886294;

	public final static int country_aland_islands_number = 2131886295;

	public final static int country_albania_code = 2131886296;

	public final static int country_albania_name = 2131886297;

	public final static int country_albania_number = 2131886298;

	public final static int country_algeria_code = 2131886299;

	public final static int country_algeria_name = 2131886300;

	public final static int country_algeria_number = 2131886301;

	public final static int country_american_samoa_code = 2131886302;

	public final static int country_american_samoa_name = 2131886303;

	public final static int country_american_samoa_number = 2131886304;

	public final static int country_andorra_code = 2131886305;

	public final static int country_andorra_name = 2131886306;

	public final static int country_andorra_number = 2131886307;

	/**
	 * "angola" comes before "anguilla" because at the fourth letter 'o' sorts before 'u'. With the
	 * one-step rule, country_angola_code is 2131886290 + 18 = 2131886308, at offset 18. Up to
	 * country_code_and_phone_code, every _code field sits at an offset divisible by three, since
	 * only full groups come before it.
	 */
	public final static int country_angola_code = 2131886308;

	public final static int country_angola_name = 2131886309;

	public final static int country_angola_number = 2131886310;

	public final static int country_anguilla_code = 2131886311;

	public final static int country_anguilla_name = 2131886312;

	public final static int country_anguilla_number = 2131886313;

	public final static int country_antarctica_code = 2131886314;

	public final static int country_antarctica_name = 2131886315;

	public final static int country_antarctica_number = 2131886316;

	public final static int country_antigua_and_barbuda_code = 2131886317;

	public final static int country_antigua_and_barbuda_name = 2131886318;

	public final static int country_antigua_and_barbuda_number = 2131886319;

	public final static int country_argentina_code = 2131886320;

	public final static int country_argentina_name = 2131886321;

	public final static int country_argentina_number = 2131886322;

	public final static int country_armenia_code = 2131886323;

	public final static int country_armenia_name = 2131886324;

	public final static int country_armenia_number = 2131886325;

	public final static int country_aruba_code = 2131886326;

	public final static int country_aruba_name = 2131886327;

	public final static int country_aruba_number = 2131886328;

	public final static int country_australia_code = 2131886329;

	public final static int country_australia_name = 2131886330;

	public final static int country_australia_number = 2131886331;

	public final static int country_austria_code = 2131886332;

	public final static int country_austria_name = 2131886333;

	public final static int country_austria_number = 2131886334;

	public final static int country_azerbaijan_code = 2131886335;

	public final static int country_azerbaijan_name = 2131886336;

	public final static int country_azerbaijan_number = 2131886337;

	/**
	 * "bahamas" and "bahrain" share "bah"; at the fourth letter 'a' comes before 'r', so the
	 * bahamas group comes first. Its _code is at offset 48, value 2131886338, and the bahrain
	 * group starts three values later at 2131886341.
	 */
	public final static int country_bahamas_code = 2131886338;

	public final static int country_bahamas_name = 2131886339;

	public final static int country_bahamas_number = 2131886340;

	public final static int country_bahrain_code = 2131886341;

	public final static int country_bahrain_name = 2131886342;

	public final static int country_bahrain_number = 2131886343;

	public final static int country_bangladesh_code = 2131886344;

	public final static int country_bangladesh_name = 2131886345;

	public final static int country_bangladesh_number = 2131886346;

	public final static int country_barbados_code = 2131886347;

	public final static int country_barbados_name = 2131886348;

	public final static int country_barbados_number = 2131886349;

	public final static int country_belarus_code = 2131886350;

	public final static int country_belarus_name = 2131886351;

	public final static int country_belarus_number = 2131886352;

	public final static int country_belgium_code = 2131886353;

	public final static int country_belgium_name = 2131886354;

	public final static int country_belgium_number = 2131886355;

	public final static int country_belize_code = 2131886356;

	public final static int country_belize_name = 2131886357;

	public final static int country_belize_number = 2131886358;

	public final static int country_benin_code = 2131886359;

	public final static int country_benin_name = 2131886360;

	public final static int country_benin_number = 2131886361;

	public final static int country_bermuda_code = 2131886362;

	public final static int country_bermuda_name = 2131886363;

	public final static int country_bermuda_number = 2131886364;

	public final static int country_bhutan_code = 2131886365;

	public final static int country_bhutan_name = 2131886366;

	public final static int country_bhutan_number = 2131886367;

	public final static int country_bolivia_code = 2131886368;

	public final static int country_bolivia_name = 2131886369;

	public final static int country_bolivia_number = 2131886370;

	public final static int country_bosnia_and_herzegovina_code = 2131886371;

	public final static int country_bosnia_and_herzegovina_name = 2131886372;

	public final static int country_bosnia_and_herzegovina_number = 2131886373;

	public final static int country_botswana_code = 2131886374;

	public final static int country_botswana_name = 2131886375;

	public final static int country_botswana_number = 2131886376;

	public final static int country_brazil_code = 2131886377;

	public final static int country_brazil_name = 2131886378;

	public final static int country_brazil_number = 2131886379;

	/**
	 * Both british_ groups share the prefix "british_", then split on 'i' versus 'v', so the
	 * indian_ocean_territory group (2131886380 to 2131886382) precedes the virgin_islands group
	 * (2131886383 to 2131886385). Both come after brazil and before brunei_darussalam because
	 * "bra" < "bri" < "bru".
	 */
	public final static int country_british_indian_ocean_territory_code = 2131886380;

	public final static int country_british_indian_ocean_territory_name = 2131886381;

	public final static int country_british_indian_ocean_territory_number = 2131886382;

	public final static int country_british_virgin_islands_code = 2131886383;

	public final static int country_british_virgin_islands_name = 2131886384;

	public final static int country_british_virgin_islands_number = 2131886385;

	public final static int country_brunei_darussalam_code = 2131886386;

	public final static int country_brunei_darussalam_name = 2131886387;

	public final static int country_brunei_darussalam_number = 2131886388;

	public final static int country_bulgaria_code = 2131886389;

	public final static int country_bulgaria_name = 2131886390;

	public final static int country_bulgaria_number = 2131886391;

	public final static int country_burkina_faso_code = 2131886392;

	public final static int country_burkina_faso_name = 2131886393;

	public final static int country_burkina_faso_number = 2131886394;

	public final static int country_burundi_code = 2131886395;

	public final static int country_burundi_name = 2131886396;

	public final static int country_burundi_number = 2131886397;

	public final static int country_cambodia_code = 2131886398;

	public final static int country_cambodia_name = 2131886399;

	public final static int country_cambodia_number = 2131886400;

	public final static int country_cameroon_code = 2131886401;

	public final static int country_cameroon_name = 2131886402;

	public final static int country_cameroon_number = 2131886403;

	public final static int country_canada_code = 2131886404;

	public final static int country_canada_name = 2131886405;

	public final static int country_canada_number = 2131886406;

	public final static int country_cape_verde_code = 2131886407;

	public final static int country_cape_verde_name = 2131886408;

	public final static int country_cape_verde_number = 2131886409;

	public final static int country_cayman_islands_code = 2131886410;

	public final static int country_cayman_islands_name = 2131886411;

	public final static int country_cayman_islands_number = 2131886412;

	public final static int country_central_african_republic_code = 2131886413;

	public final static int country_central_african_republic_name = 2131886414;

	public final static int country_central_african_republic_number = 2131886415;

	public final static int country_chad_code = 2131886416;

	public final static int country_chad_name = 2131886417;

	public final static int country_chad_number = 2131886418;

	public final static int country_chile_code = 2131886419;

	public final static int country_chile_name = 2131886420;

	public final static int country_chile_number = 2131886421;

	public final static int country_china_code = 2131886422;

	public final static int country_china_name = 2131886423;

	public final static int country_china_number = 2131886424;

	public final static int country_christmas_island_code = 2131886425;

	public final static int country_christmas_island_name = 2131886426;

	public final static int country_christmas_island_number = 2131886427;

	public final static int country_cocos_keeling_islands_code = 2131886428;

	public final static int country_cocos_keeling_islands_name = 2131886429;

	public final static int country_cocos_keeling_islands_number = 2131886430;

	/**
	 * country_code_and_phone_code belongs to no three-field group. It sits between the
	 * cocos_keeling_islands group and the colombia group because "cod" sorts after "coc" and
	 * before "col". It takes 2131886431, one after cocos's _number. Every later _code is therefore
	 * shifted by one from a pure three-per-group count: country_colombia_code is at offset 142,
	 * and 142 - 1 = 141 = 47 × 3.
	 */
	public final static int country_code_and_phone_code = 2131886431;

	public final static int country_colombia_code = 2131886432;

	public final static int country_colombia_name = 2131886433;

	public final static int country_colombia_number = 2131886434;

	public final static int country_comoros_code = 2131886435;

	public final static int country_comoros_name = 2131886436;

	public final static int country_comoros_number = 2131886437;

	/**
	 * country_congo_ is filed under c, while country_the_democratic_republic_of_congo_ is filed
	 * under t further down. Ordering uses the full field name, so names that share a later word
	 * can end up far apart in both position and value. This group holds 2131886438 to 2131886440.
	 */
	public final static int country_congo_code = 2131886438;

	public final static int country_congo_name = 2131886439;

	public final static int country_congo_number = 2131886440;

	public final static int country_cook_islands_code = 2131886441;

	public final static int country_cook_islands_name = 2131886442;

	public final static int country_cook_islands_number = 2131886443;

	public final static int country_costa_rica_code = 2131886444;

	public final static int country_costa_rica_name = 2131886445;

	public final static int country_costa_rica_number = 2131886446;

	/**
	 * "costa_rica" and "cote_d_ivoire" share "co"; at the third letter 's' sorts before 't', so
	 * this group follows costa_rica. Its _code value is 2131886447, exactly three above
	 * country_costa_rica_code at 2131886444.
	 */
	public final static int country_cote_d_ivoire_code = 2131886447;

	public final static int country_cote_d_ivoire_name = 2131886448;

	public final static int country_cote_d_ivoire_number = 2131886449;

	public final static int country_croatia_code = 2131886450;

	public final static int country_croatia_name = 2131886451;

	public final static int country_croatia_number = 2131886452;

	public final static int country_cuba_code = 2131886453;

	public final static int country_cuba_name = 2131886454;

	public final static int country_cuba_number = 2131886455;

	public final static int country_cyprus_code = 2131886456;

	public final static int country_cyprus_name = 2131886457;

	public final static int country_cyprus_number = 2131886458;

	public final static int country_czech_republic_code = 2131886459;

	public final static int country_czech_republic_name = 2131886460;

	public final static int country_czech_republic_number = 2131886461;

	public final static int country_denmark_code = 2131886462;

	public final static int country_denmark_name = 2131886463;

	public final static int country_denmark_number = 2131886464;

	public final static int country_djibouti_code = 2131886465;

	public final static int country_djibouti_name = 2131886466;

	public final static int country_djibouti_number = 2131886467;

	/**
	 * "dominica_" comes before "dominican_" because the underscore after "dominica" sorts before
	 * the letter 'n'. The dominica group takes 2131886468 to 2131886470, and the
	 * dominican_republic group continues at 2131886471.
	 */
	public final static int country_dominica_code = 2131886468;

	public final static int country_dominica_name = 2131886469;

	public final static int country_dominica_number = 2131886470;

	public final static int country_dominican_republic_code = 2131886471;

	public final static int country_dominican_republic_name = 2131886472;

	public final static int country_dominican_republic_number = 2131886473;

	public final static int country_ecuador_code = 2131886474;

	public final static int country_ecuador_name = 2131886475;

	public final static int country_ecuador_number = 2131886476;

	public final static int country_egypt_code = 2131886477;

	public final static int country_egypt_name = 2131886478;

	public final static int country_egypt_number = 2131886479;

	public final static int country_el_salvador_code = 2131886480;

	public final static int country_el_salvador_name = 2131886481;

	public final static int country_el_salvador_number = 2131886482;

	public final static int country_equatorial_guinea_code = 2131886483;

	public final static int country_equatorial_guinea_name = 2131886484;

	public final static int country_equatorial_guinea_number = 2131886485;

	public final static int country_eritrea_code = 2131886486;

	public final static int country_eritrea_name = 2131886487;

	public final static int country_eritrea_number = 2131886488;

	public final static int country_estonia_code = 2131886489;

	public final static int country_estonia_name = 2131886490;

	public final static int country_estonia_number = 2131886491;

	public final static int country_ethiopia_code = 2131886492;

	public final static int country_ethiopia_name = 2131886493;

	public final static int country_ethiopia_number = 2131886494;

	public final static int country_falkland_islands_malvinas_code = 2131886495;

	public final static int country_falkland_islands_malvinas_name = 2131886496;

	public final static int country_falkland_islands_malvinas_number = 2131886497;

	public final static int country_faroe_islands_code = 2131886498;

	public final static int country_faroe_islands_name = 2131886499;

	public final static int country_faroe_islands_number = 2131886500;

	public final static int country_fiji_code = 2131886501;

	public final static int country_fiji_name = 2131886502;

	public final static int country_fiji_number = 2131886503;

	public final static int country_finland_code = 2131886504;

	public final static int country_finland_name = 2131886505;

	public final static int country_finland_number = 2131886506;

	public final static int country_france_code = 2131886507;

	public final static int country_france_name = 2131886508;

	public final static int country_france_number = 2131886509;

	/**
	 * "france" and "french_guyana" differ at the third letter, 'a' against 'e', so the france
	 * group (2131886507 to 2131886509) comes first. french_guyana follows at 2131886510, then
	 * french_polynesia at 2131886513.
	 */
	public final static int country_french_guyana_code = 2131886510;

	public final static int country_french_guyana_name = 2131886511;

	public final static int country_french_guyana_number = 2131886512;

	public final static int country_french_polynesia_code = 2131886513;

	public final static int country_french_polynesia_name = 2131886514;

	public final static int country_french_polynesia_number = 2131886515;

	/**
	 * This field and the next two use a full_name_ form and belong to no country group. They fall
	 * between the french_polynesia group and the gabon group because "fr" < "fu" < "ga", and they
	 * take 2131886516, 2131886517 and 2131886518. Together with country_code_and_phone_code, four
	 * extra fields now come before gabon: country_gabon_code is at offset 229, and 229 - 4 = 225 =
	 * 75 × 3.
	 */
	public final static int country_full_name_and_name_code = 2131886516;

	/**
	 * This field sorts after country_full_name_and_name_code because, after the shared
	 * "full_name_and_", 'p' comes after 'n'. Its value, 2131886517, is one above that field's.
	 */
	public final static int country_full_name_and_phone_code = 2131886517;

	/**
	 * This field sorts last of the three full_name_ fields because "name_" after "full_name_"
	 * comes after "and_" ('n' > 'a'). Its value, 2131886518, is the last one before
	 * country_gabon_code at 2131886519.
	 */
	public final static int country_full_name_name_code_and_phone_code = 2131886518;

	public final static int country_gabon_code = 2131886519;

	public final static int country_gabon_name = 2131886520;

	public final static int country_gabon_number = 2131886521;

	public final static int country_gambia_code = 2131886522;

	public final static int country_gambia_name = 2131886523;

	public final static int country_gambia_number = 2131886524;

	public final static int country_georgia_code = 2131886525;

	public final static int country_georgia_name = 2131886526;

	public final static int country_georgia_number = 2131886527;

	public final static int country_germany_code = 2131886528;

	public final static int country_germany_name = 2131886529;

	public final static int country_germany_number = 2131886530;

	public final static int country_ghana_code = 2131886531;

	public final static int country_ghana_name = 2131886532;

	public final static int country_ghana_number = 2131886533;

	public final static int country_gibraltar_code = 2131886534;

	public final static int country_gibraltar_name = 2131886535;

	public final static int country_gibraltar_number = 2131886536;

	public final static int country_greece_code = 2131886537;

	public final static int country_greece_name = 2131886538;

	public final static int country_greece_number = 2131886539;

	public final static int country_greenland_code = 2131886540;

	public final static int country_greenland_name = 2131886541;

	public final static int country_greenland_number = 2131886542;

	public final static int country_grenada_code = 2131886543;

	public final static int country_grenada_name = 2131886544;

	public final static int country_grenada_number = 2131886545;

	public final static int country_guadeloupe_code = 2131886546;

	public final static int country_guadeloupe_name = 2131886547;

	public final static int country_guadeloupe_number = 2131886548;

	public final static int country_guam_code = 2131886549;

	public final static int country_guam_name = 2131886550;

	public final static int country_guam_number = 2131886551;

	public final static int country_guatemala_code = 2131886552;

	public final static int country_guatemala_name = 2131886553;

	public final static int country_guatemala_number = 2131886554;

	public final static int country_guernsey_code = 2131886555;

	public final static int country_guernsey_name = 2131886556;

	public final static int country_guernsey_number = 2131886557;

	/**
	 * Both guinea groups share the prefix "guinea_". The next character is 'b' for guinea_bissau
	 * and 'c' for the plain group's _code suffix, so guinea_bissau (2131886558 to 2131886560)
	 * comes before guinea (2131886561 to 2131886563), even though the shorter name is a prefix of
	 * the longer one. The dominica case above behaves differently because there the shorter name
	 * is followed by an underscore.
	 */
	public final static int country_guinea_bissau_code = 2131886558;

	public final static int country_guinea_bissau_name = 2131886559;

	public final static int country_guinea_bissau_number = 2131886560;

	public final static int country_guinea_code = 2131886561;

	public final static int country_guinea_name = 2131886562;

	public final static int country_guinea_number = 2131886563;

	public final static int country_guyana_code = 2131886564;

	public final static int country_guyana_name = 2131886565;

	public final static int country_guyana_number = 2131886566;

	public final static int country_haiti_code = 2131886567;

	public final static int country_haiti_name = 2131886568;

	public final static int country_haiti_number = 2131886569;

	public final static int country_holy_see_vatican_city_state_code = 2131886570;

	public final static int country_holy_see_vatican_city_state_name = 2131886571;

	public final static int country_holy_see_vatican_city_state_number = 2131886572;

	public final static int country_honduras_code = 2131886573;

	public final static int country_honduras_name = 2131886574;

	public final static int country_honduras_number = 2131886575;

	public final static int country_hong_kong_code = 2131886576;

	public final static int country_hong_kong_name = 2131886577;

	public final static int country_hong_kong_number = 2131886578;

	public final static int country_hungary_code = 2131886579;

	public final static int country_hungary_name = 2131886580;

	public final static int country_hungary_number = 2131886581;

	public final static int country_iceland_code = 2131886582;

	public final static int country_iceland_name = 2131886583;

	public final static int country_iceland_number = 2131886584;

	/**
	 * Worked offset: country_india_code is 2131886585 = 2131886290 + 295. Of the 295 fields before
	 * it, 4 are format-named fields and 291 = 97 × 3 belong to groups, so india is the 98th
	 * three-field group.
	 */
	public final static int country_india_code = 2131886585;

	public final static int country_india_name = 2131886586;

	public final static int country_india_number = 2131886587;

	public final static int country_indonesia_code = 2131886588;

	public final static int country_indonesia_name = 2131886589;

	public final static int country_indonesia_number = 2131886590;

	public final static int country_iran_code = 2131886591;

	public final static int country_iran_name = 2131886592;

	public final static int country_iran_number = 2131886593;

	public final static int country_iraq_code = 2131886594;

	public final static int country_iraq_name = 2131886595;

	public final static int country_iraq_number = 2131886596;

	public final static int country_ireland_code = 2131886597;

	public final static int country_ireland_name = 2131886598;

	public final static int country_ireland_number = 2131886599;

	public final static int country_isle_of_man_code = 2131886600;

	public final static int country_isle_of_man_name = 2131886601;

	public final static int country_isle_of_man_number = 2131886602;

	public final static int country_israel_code = 2131886603;

	public final static int country_israel_name = 2131886604;

	public final static int country_israel_number = 2131886605;

	public final static int country_italy_code = 2131886606;

	public final static int country_italy_name = 2131886607;

	public final static int country_italy_number = 2131886608;

	public final static int country_jamaica_code = 2131886609;

	public final static int country_jamaica_name = 2131886610;

	public final static int country_jamaica_number = 2131886611;

	public final static int country_japan_code = 2131886612;

	public final static int country_japan_name = 2131886613;

	public final static int country_japan_number = 2131886614;

	public final static int country_jersey_code = 2131886615;

	public final static int country_jersey_name = 2131886616;

	public final static int country_jersey_number = 2131886617;

	public final static int country_jordan_code = 2131886618;

	public final static int country_jordan_name = 2131886619;

	public final static int country_jordan_number = 2131886620;

	public final static int country_kazakhstan_code = 2131886621;

	public final static int country_kazakhstan_name = 2131886622;

	public final static int country_kazakhstan_number = 2131886623;

	public final static int country_kenya_code = 2131886624;

	public final static int country_kenya_name = 2131886625;

	public final static int country_kenya_number = 2131886626;

	public final static int country_kiribati_code = 2131886627;

	public final static int country_kiribati_name = 2131886628;

	public final static int country_kiribati_number = 2131886629;

	public final static int country_kosovo_code = 2131886630;

	public final static int country_kosovo_name = 2131886631;

	public final static int country_kosovo_number = 2131886632;

	public final static int country_kuwait_code = 2131886633;

	public final static int country_kuwait_name = 2131886634;

	public final static int country_kuwait_number = 2131886635;

	public final static int country_kyrgyzstan_code = 2131886636;

	public final static int country_kyrgyzstan_name = 2131886637;

	public final static int country_kyrgyzstan_number = 2131886638;

	/**
	 * Multi-word names sort on their first letters like any other name, so
	 * lao_peoples_democratic_republic comes before latvia because "lao" < "lat". It holds
	 * 2131886639 to 2131886641, and latvia continues at 2131886642.
	 */
	public final static int country_lao_peoples_democratic_republic_code = 2131886639;

	public final static int country_lao_peoples_democratic_republic_name = 2131886640;

	public final static int country_lao_peoples_democratic_republic_number = 2131886641;

	public final static int country_latvia_code = 2131886642;

	public final static int country_latvia_name = 2131886643;

	public final static int country_latvia_number = 2131886644;

	public final static int country_lebanon_code = 2131886645;

	public final static int country_lebanon_name = 2131886646;

	public final static int country_lebanon_number = 2131886647;

	public final static int country_lesotho_code = 2131886648;

	public final static int country_lesotho_name = 2131886649;

	public final static int country_lesotho_number = 2131886650;

	public final static int country_liberia_code = 2131886651;

	public final static int country_liberia_name = 2131886652;

	public final static int country_liberia_number = 2131886653;

	public final static int country_libya_code = 2131886654;

	public final static int country_libya_name = 2131886655;

	public final static int country_libya_number = 2131886656;

	public final static int country_liechtenstein_code = 2131886657;

	public final static int country_liechtenstein_name = 2131886658;

	public final static int country_liechtenstein_number = 2131886659;

	public final static int country_lithuania_code = 2131886660;

	public final static int country_lithuania_name = 2131886661;

	public final static int country_lithuania_number = 2131886662;

	public final static int country_luxembourg_code = 2131886663;

	public final static int country_luxembourg_name = 2131886664;

	public final static int country_luxembourg_number = 2131886665;

	/**
	 * "macao" precedes "macedonia" because 'a' sorts before 'e' at the fourth letter. The macao
	 * group holds 2131886666 to 2131886668, and the macedonia group starts at 2131886669.
	 */
	public final static int country_macao_code = 2131886666;

	public final static int country_macao_name = 2131886667;

	public final static int country_macao_number = 2131886668;

	public final static int country_macedonia_code = 2131886669;

	public final static int country_macedonia_name = 2131886670;

	public final static int country_macedonia_number = 2131886671;

	public final static int country_madagascar_code = 2131886672;

	public final static int country_madagascar_name = 2131886673;

	public final static int country_madagascar_number = 2131886674;

	public final static int country_malawi_code = 2131886675;

	public final static int country_malawi_name = 2131886676;

	public final static int country_malawi_number = 2131886677;

	public final static int country_malaysia_code = 2131886678;

	public final static int country_malaysia_name = 2131886679;

	public final static int country_malaysia_number = 2131886680;

	public final static int country_maldives_code = 2131886681;

	public final static int country_maldives_name = 2131886682;

	public final static int country_maldives_number = 2131886683;

	public final static int country_mali_code = 2131886684;

	public final static int country_mali_name = 2131886685;

	public final static int country_mali_number = 2131886686;

	public final static int country_malta_code = 2131886687;

	public final static int country_malta_name = 2131886688;

	public final static int country_malta_number = 2131886689;

	public final static int country_marshall_islands_code = 2131886690;

	public final static int country_marshall_islands_name = 2131886691;

	public final static int country_marshall_islands_number = 2131886692;

	public final static int country_martinique_code = 2131886693;

	public final static int country_martinique_name = 2131886694;

	public final static int country_martinique_number = 2131886695;

	public final static int country_mauritania_code = 2131886696;

	public final static int country_mauritania_name = 2131886697;

	public final static int country_mauritania_number = 2131886698;

	public final static int country_mauritius_code = 2131886699;

	public final static int country_mauritius_name = 2131886700;

	public final static int country_mauritius_number = 2131886701;

	public final static int country_mayotte_code = 2131886702;

	public final static int country_mayotte_name = 2131886703;

	public final static int country_mayotte_number = 2131886704;

	public final static int country_mexico_code = 2131886705;

	public final static int country_mexico_name = 2131886706;

	public final static int country_mexico_number = 2131886707;

	public final static int country_micronesia_code = 2131886708;

	public final static int country_micronesia_name = 2131886709;

	public final static int country_micronesia_number = 2131886710;

	public final static int country_moldova_code = 2131886711;

	public final static int country_moldova_name = 2131886712;

	public final static int country_moldova_number = 2131886713;

	public final static int country_monaco_code = 2131886714;

	public final static int country_monaco_name = 2131886715;

	public final static int country_monaco_number = 2131886716;

	public final static int country_mongolia_code = 2131886717;

	public final static int country_mongolia_name = 2131886718;

	public final static int country_mongolia_number = 2131886719;

	public final static int country_montenegro_code = 2131886720;

	public final static int country_montenegro_name = 2131886721;

	public final static int country_montenegro_number = 2131886722;

	public final static int country_montserrat_code = 2131886723;

	public final static int country_montserrat_name = 2131886724;

	public final static int country_montserrat_number = 2131886725;

	public final static int country_morocco_code = 2131886726;

	public final static int country_morocco_name = 2131886727;

	public final static int country_morocco_number = 2131886728;

	public final static int country_mozambique_code = 2131886729;

	public final static int country_mozambique_name = 2131886730;

	public final static int country_mozambique_number = 2131886731;

	public final static int country_myanmar_code = 2131886732;

	public final static int country_myanmar_name = 2131886733;

	public final static int country_myanmar_number = 2131886734;

	/**
	 * country_name_and_code is the fifth and last format-named field in the run. It sits between
	 * the myanmar group and the namibia group because "my" < "na" and then "name_" < "namib" ('e'
	 * before 'i'). Its value is 2131886735. From here to the end, every _code field sits at an
	 * offset five more than a multiple of three: country_namibia_code is at offset 446, and 446 -
	 * 5 = 441 = 147 × 3.
	 */
	public final static int country_name_and_code = 2131886735;

	public final static int country_namibia_code = 2131886736;

	public final static int country_namibia_name = 2131886737;

	public final static int country_namibia_number = 2131886738;

	public final static int country_nauru_code = 2131886739;

	public final static int country_nauru_name = 2131886740;

	public final static int country_nauru_number = 2131886741;

	public final static int country_nepal_code = 2131886742;

	public final static int country_nepal_name = 2131886743;

	public final static int country_nepal_number = 2131886744;

	public final static int country_netherlands_code = 2131886745;

	public final static int country_netherlands_name = 2131886746;

	public final static int country_netherlands_number = 2131886747;

	public final static int country_new_caledonia_code = 2131886748;

	public final static int country_new_caledonia_name = 2131886749;

	public final static int country_new_caledonia_number = 2131886750;

	public final static int country_new_zealand_code = 2131886751;

	public final static int country_new_zealand_name = 2131886752;

	public final static int country_new_zealand_number = 2131886753;

	public final static int country_nicaragua_code = 2131886754;

	public final static int country_nicaragua_name = 2131886755;

	public final static int country_nicaragua_number = 2131886756;

	/**
	 * "niger_" comes before "nigeria" because the underscore after "niger" sorts before 'i'. The
	 * niger group holds 2131886757 to 2131886759, and nigeria follows at 2131886760.
	 */
	public final static int country_niger_code = 2131886757;

	public final static int country_niger_name = 2131886758;

	public final static int country_niger_number = 2131886759;

	public final static int country_nigeria_code = 2131886760;

	public final static int country_nigeria_name = 2131886761;

	public final static int country_nigeria_number = 2131886762;

	public final static int country_niue_code = 2131886763;

	public final static int country_niue_name = 2131886764;

	public final static int country_niue_number = 2131886765;

	public final static int country_norfolk_island_code = 2131886766;

	public final static int country_norfolk_island_name = 2131886767;

	public final static int country_norfolk_island_number = 2131886768;

	/**
	 * north_korea comes before northern_mariana_islands because, after the shared "north", the
	 * underscore sorts before 'e'. Both come after norfolk_island ("norf" < "nort") and before
	 * norway ("nort" < "norw").
	 */
	public final static int country_north_korea_code = 2131886769;

	public final static int country_north_korea_name = 2131886770;

	public final static int country_north_korea_number = 2131886771;

	public final static int country_northern_mariana_islands_code = 2131886772;

	public final static int country_northern_mariana_islands_name = 2131886773;

	public final static int country_northern_mariana_islands_number = 2131886774;

	public final static int country_norway_code = 2131886775;

	public final static int country_norway_name = 2131886776;

	public final static int country_norway_number = 2131886777;

	public final static int country_oman_code = 2131886778;

	public final static int country_oman_name = 2131886779;

	public final static int country_oman_number = 2131886780;

	public final static int country_pakistan_code = 2131886781;

	public final static int country_pakistan_name = 2131886782;

	public final static int country_pakistan_number = 2131886783;

	public final static int country_palau_code = 2131886784;

	public final static int country_palau_name = 2131886785;

	public final static int country_palau_number = 2131886786;

	/**
	 * palestian_territory is ordered by its name exactly as written. It falls between palau and
	 * panama because "pala" < "pale" and "pal" < "pan", and it holds 2131886787 to 2131886789.
	 */
	public final static int country_palestian_territory_code = 2131886787;

	public final static int country_palestian_territory_name = 2131886788;

	public final static int country_palestian_territory_number = 2131886789;

	public final static int country_panama_code = 2131886790;

	public final static int country_panama_name = 2131886791;

	public final static int country_panama_number = 2131886792;

	public final static int country_papua_new_guinea_code = 2131886793;

	public final static int country_papua_new_guinea_name = 2131886794;

	public final static int country_papua_new_guinea_number = 2131886795;

	public final static int country_paraguay_code = 2131886796;

	public final static int country_paraguay_name = 2131886797;

	public final static int country_paraguay_number = 2131886798;

	public final static int country_peru_code = 2131886799;

	public final static int country_peru_name = 2131886800;

	public final static int country_peru_number = 2131886801;

	public final static int country_philippines_code = 2131886802;

	public final static int country_philippines_name = 2131886803;

	public final static int country_philippines_number = 2131886804;

	public final static int country_pitcairn_code = 2131886805;

	public final static int country_pitcairn_name = 2131886806;

	public final static int country_pitcairn_number = 2131886807;

	public final static int country_poland_code = 2131886808;

	public final static int country_poland_name = 2131886809;

	public final static int country_poland_number = 2131886810;

	public final static int country_portugal_code = 2131886811;

	public final static int country_portugal_name = 2131886812;

	public final static int country_portugal_number = 2131886813;

	public final static int country_puerto_rico_code = 2131886814;

	public final static int country_puerto_rico_name = 2131886815;

	public final static int country_puerto_rico_number = 2131886816;

	public final static int country_qatar_code = 2131886817;

	public final static int country_qatar_name = 2131886818;

	public final static int country_qatar_number = 2131886819;

	public final static int country_reunion_code = 2131886820;

	public final static int country_reunion_name = 2131886821;

	public final static int country_reunion_number = 2131886822;

	public final static int country_romania_code = 2131886823;

	public final static int country_romania_name = 2131886824;

	public final static int country_romania_number = 2131886825;

	public final static int country_russian_federation_code = 2131886826;

	public final static int country_russian_federation_name = 2131886827;

	public final static int country_russian_federation_number = 2131886828;

	public final static int country_rwanda_code = 2131886829;

	public final static int country_rwanda_name = 2131886830;

	public final static int country_rwanda_number = 2131886831;

	public final static int country_saint_barthelemy_code = 2131886832;

	public final static int country_saint_barthelemy_name = 2131886833;

	public final static int country_saint_barthelemy_number = 2131886834;

	public final static int country_saint_helena_code = 2131886835;

	public final static int country_saint_helena_name = 2131886836;

	public final static int country_saint_helena_number = 2131886837;

	public final static int country_saint_kitts_and_nevis_code = 2131886838;

	public final static int country_saint_kitts_and_nevis_name = 2131886839;

	public final static int country_saint_kitts_and_nevis_number = 2131886840;

	public final static int country_saint_lucia_code = 2131886841;

	public final static int country_saint_lucia_name = 2131886842;

	public final static int country_saint_lucia_number = 2131886843;

	public final static int country_saint_martin_code = 2131886844;

	public final static int country_saint_martin_name = 2131886845;

	public final static int country_saint_martin_number = 2131886846;

	public final static int country_saint_pierre_and_miquelon_code = 2131886847;

	public final static int country_saint_pierre_and_miquelon_name = 2131886848;

	public final static int country_saint_pierre_and_miquelon_number = 2131886849;

	/**
	 * The saint_ groups sit together because they share the prefix "saint_". Among them the next
	 * word decides the order, and saint_vincent_the_grenadines comes last. It holds 2131886850 to
	 * 2131886852, and samoa follows because "sai" < "sam".
	 */
	public final static int country_saint_vincent_the_grenadines_code = 2131886850;

	public final static int country_saint_vincent_the_grenadines_name = 2131886851;

	public final static int country_saint_vincent_the_grenadines_number = 2131886852;

	public final static int country_samoa_code = 2131886853;

	public final static int country_samoa_name = 2131886854;

	public final static int country_samoa_number = 2131886855;

	public final static int country_san_marino_code = 2131886856;

	public final static int country_san_marino_name = 2131886857;

	public final static int country_san_marino_number = 2131886858;

	public final static int country_sao_tome_and_principe_code = 2131886859;

	public final static int country_sao_tome_and_principe_name = 2131886860;

	public final static int country_sao_tome_and_principe_number = 2131886861;

	public final static int country_saudi_arabia_code = 2131886862;

	public final static int country_saudi_arabia_name = 2131886863;

	public final static int country_saudi_arabia_number = 2131886864;

	public final static int country_senegal_code = 2131886865;

	public final static int country_senegal_name = 2131886866;

	public final static int country_senegal_number = 2131886867;

	public final static int country_serbia_code = 2131886868;

	public final static int country_serbia_name = 2131886869;

	public final static int country_serbia_number = 2131886870;

	public final static int country_seychelles_code = 2131886871;

	public final static int country_seychelles_name = 2131886872;

	public final static int country_seychelles_number = 2131886873;

	public final static int country_sierra_leone_code = 2131886874;

	public final static int country_sierra_leone_name = 2131886875;

	public final static int country_sierra_leone_number = 2131886876;

	public final static int country_singapore_code = 2131886877;

	public final static int country_singapore_name = 2131886878;

	public final static int country_singapore_number = 2131886879;

	/**
	 * sint_maarten follows singapore because "sing" < "sint". It comes before slovakia because 'i'
	 * sorts before 'l' at the second letter, and it holds 2131886880 to 2131886882.
	 */
	public final static int country_sint_maarten_code = 2131886880;

	public final static int country_sint_maarten_name = 2131886881;

	public final static int country_sint_maarten_number = 2131886882;

	public final static int country_slovakia_code = 2131886883;

	public final static int country_slovakia_name = 2131886884;

	public final static int country_slovakia_number = 2131886885;

	public final static int country_slovenia_code = 2131886886;

	public final static int country_slovenia_name = 2131886887;

	public final static int country_slovenia_number = 2131886888;

	public final static int country_solomon_islands_code = 2131886889;

	public final static int country_solomon_islands_name = 2131886890;

	public final static int country_solomon_islands_number = 2131886891;

	public final static int country_somalia_code = 2131886892;

	public final static int country_somalia_name = 2131886893;

	public final static int country_somalia_number = 2131886894;

	public final static int country_south_africa_code = 2131886895;

	public final static int country_south_africa_name = 2131886896;

	public final static int country_south_africa_number = 2131886897;

	public final static int country_south_georgia_code = 2131886898;

	public final static int country_south_georgia_name = 2131886899;

	public final static int country_south_georgia_number = 2131886900;

	public final static int country_south_korea_code = 2131886901;

	public final static int country_south_korea_name = 2131886902;

	public final static int country_south_korea_number = 2131886903;

	public final static int country_south_sudan_code = 2131886904;

	public final static int country_south_sudan_name = 2131886905;

	public final static int country_south_sudan_number = 2131886906;

	public final static int country_spain_code = 2131886907;

	public final static int country_spain_name = 2131886908;

	public final static int country_spain_number = 2131886909;

	public final static int country_sri_lanka_code = 2131886910;

	public final static int country_sri_lanka_name = 2131886911;

	public final static int country_sri_lanka_number = 2131886912;

	public final static int country_sudan_code = 2131886913;

	public final static int country_sudan_name = 2131886914;

	public final static int country_sudan_number = 2131886915;

	public final static int country_suriname_code = 2131886916;

	public final static int country_suriname_name = 2131886917;

	public final static int country_suriname_number = 2131886918;

	public final static int country_swaziland_code = 2131886919;

	public final static int country_swaziland_name = 2131886920;

	public final static int country_swaziland_number = 2131886921;

	public final static int country_sweden_code = 2131886922;

	public final static int country_sweden_name = 2131886923;

	public final static int country_sweden_number = 2131886924;

	public final static int country_switzerland_code = 2131886925;

	public final static int country_switzerland_name = 2131886926;

	public final static int country_switzerland_number = 2131886927;

	public final static int country_syrian_arab_republic_code = 2131886928;

	public final static int country_syrian_arab_republic_name = 2131886929;

	public final static int country_syrian_arab_republic_number = 2131886930;

	public final static int country_taiwan_code = 2131886931;

	public final static int country_taiwan_name = 2131886932;

	public final static int country_taiwan_number = 2131886933;

	public final static int country_tajikistan_code = 2131886934;

	public final static int country_tajikistan_name = 2131886935;

	public final static int country_tajikistan_number = 2131886936;

	public final static int country_tanzania_code = 2131886937;

	public final static int country_tanzania_name = 2131886938;

	public final static int country_tanzania_number = 2131886939;

	public final static int country_thailand_code = 2131886940;

	public final static int country_thailand_name = 2131886941;

	public final static int country_thailand_number = 2131886942;

	/**
	 * This group sits among the t names, between thailand and timor_leste, because "tha" < "the" <
	 * "tim". Its _code value is 2131886943 = 2131886290 + 653, and 653 - 5 = 648 = 216 × 3, which
	 * fits the offset rule that applies after country_name_and_code.
	 */
	public final static int country_the_democratic_republic_of_congo_code = 2131886943;

	public final static int country_the_democratic_republic_of_congo_name = 2131886944;

	public final static int country_the_democratic_republic_of_congo_number = 2131886945;

	public final static int country_timor_leste_code = 2131886946;

	public final static int country_timor_leste_name = 2131886947;

	public final static int country_timor_leste_number = 2131886948;

	public final static int country_togo_code = 2131886949;

	public final static int country_togo_name = 2131886950;

	public final static int country_togo_number = 2131886951;

	public final static int country_tokelau_code = 2131886952;

	public final static int country_tokelau_name = 2131886953;

	public final static int country_tokelau_number = 2131886954;

	public final static int country_tonga_code = 2131886955;

	public final static int country_tonga_name = 2131886956;

	public final static int country_tonga_number = 2131886957;

	public final static int country_trinidad_tobago_code = 2131886958;

	public final static int country_trinidad_tobago_name = 2131886959;

	public final static int country_trinidad_tobago_number = 2131886960;

	public final static int country_tunisia_code = 2131886961;

	public final static int country_tunisia_name = 2131886962;

	public final static int country_tunisia_number = 2131886963;

	public final static int country_turkey_code = 2131886964;

	public final static int country_turkey_name = 2131886965;

	public final static int country_turkey_number = 2131886966;

	public final static int country_turkmenistan_code = 2131886967;

	public final static int country_turkmenistan_name = 2131886968;

	public final static int country_turkmenistan_number = 2131886969;

	/**
	 * turks_and_caicos_islands follows turkmenistan because "turkm" < "turks", and turkey comes
	 * before both because "turke" sorts first. The group holds 2131886970 to 2131886972.
	 */
	public final static int country_turks_and_caicos_islands_code = 2131886970;

	public final static int country_turks_and_caicos_islands_name = 2131886971;

	public final static int country_turks_and_caicos_islands_number = 2131886972;

	public final static int country_tuvalu_code = 2131886973;

	public final static int country_tuvalu_name = 2131886974;

	public final static int country_tuvalu_number = 2131886975;

	public final static int country_uganda_code = 2131886976;

	public final static int country_uganda_name = 2131886977;

	public final static int country_uganda_number = 2131886978;

	public final static int country_ukraine_code = 2131886979;

	public final static int country_ukraine_name = 2131886980;

	public final static int country_ukraine_number = 2131886981;

	public final static int country_united_arab_emirates_code = 2131886982;

	public final static int country_united_arab_emirates_name = 2131886983;

	public final static int country_united_arab_emirates_number = 2131886984;

	/**
	 * The three united_ groups share "united_" and then split on 'a', 'k' and 's'. arab_emirates
	 * comes first, then this kingdom group at 2131886985 to 2131886987, then states at 2131886988.
	 */
	public final static int country_united_kingdom_code = 2131886985;

	public final static int country_united_kingdom_name = 2131886986;

	public final static int country_united_kingdom_number = 2131886987;

	public final static int country_united_states_code = 2131886988;

	public final static int country_united_states_name = 2131886989;

	public final static int country_united_states_number = 2131886990;

	public final static int country_uruguay_code = 2131886991;

	public final static int country_uruguay_name = 2131886992;

	public final static int country_uruguay_number = 2131886993;

	/**
	 * us_virgin_islands sits between uruguay and uzbekistan because "ur" < "us" < "uz". Its _code
	 * value is 2131886994, three above country_uruguay_code at 2131886991.
	 */
	public final static int country_us_virgin_islands_code = 2131886994;

	public final static int country_us_virgin_islands_name = 2131886995;

	public final static int country_us_virgin_islands_number = 2131886996;

	public final static int country_uzbekistan_code = 2131886997;

	public final static int country_uzbekistan_name = 2131886998;

	public final static int country_uzbekistan_number = 2131886999;

	public final static int country_vanuatu_code = 2131887000;

	public final static int country_vanuatu_name = 2131887001;

	public final static int country_vanuatu_number = 2131887002;

	public final static int country_venezuela_code = 2131887003;

	public final static int country_venezuela_name = 2131887004;

	public final static int country_venezuela_number = 2131887005;

	public final static int country_viet_nam_code = 2131887006;

	public final static int country_viet_nam_name = 2131887007;

	public final static int country_viet_nam_number = 2131887008;

	public final static int country_wallis_and_futuna_code = 2131887009;

	public final static int country_wallis_and_futuna_name = 2131887010;

	public final static int country_wallis_and_futuna_number = 2131887011;

	public final static int country_yemen_code = 2131887012;

	public final static int country_yemen_name = 2131887013;

	public final static int country_yemen_number = 2131887014;

	public final static int country_zambia_code = 2131887015;

	public final static int country_zambia_name = 2131887016;

	public final static int country_zambia_number = 2131887017;

	/**
	 * The zimbabwe group is the last of the run. Its _code is at offset 728 = 5 + 241 × 3. The run
	 * therefore holds 242 three-field groups plus 5 format-named fields, 731 fields in all,
	 * matching 2131887020 - 2131886290 + 1 = 731 consecutive values.
	 */
	public final static int country_zimbabwe_code = 2131887018;

	public final static int country_zimbabwe_name = 2131887019;

	/**
	 * country_zimbabwe_number ends the run at 2131887020. The next field declared,
	 * error_unregister_carrier_number, does not continue the one-step rule.
	 */
	public final static int country_zimbabwe_number = 2131887020;

	/**
	 * This field ends in _number but is not part of the country_ run. Its value, 2131887050, is 30
	 * above the end of the run, so no field in this class holds 2131887021 through 2131887049 (29
	 * values). Alphabetically, "error_" sorts after "country_", which matches its value order.
	 */
	public final static int error_unregister_carrier_number = 2131887050;

	/**
	 * phone_code holds 2131887240, which is 190 above error_unregister_carrier_number, 19 above
	 * no_result_found and 21 below search_hint. It is the final field of the class and has no
	 * value relation to any country_ field: 2131887240 - 2131887020 = 220.
	 */
	public final static int phone_code = 2131887240;
}
