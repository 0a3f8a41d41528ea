/*
 * Builds a province, city and district tree from XML during a SAX parse. startElement creates a
 * fresh model for each opening tag and fills it from positional attributes. endElement attaches
 * the finished model to its parent, which is held in the shared province and city fields, so tags
 * must nest district inside city inside province. After the parse, getProvinces returns the
 * accumulated list.
 */
package picker2;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.CityModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.DistrictModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <p>功能描述：获取省市区Xml的解析器</p>
 */
public class ProvinceXmlHandler extends DefaultHandler {

    /**
     * Never cleared, so parsing a second document with the same handler appends to the first
     * result.
     */
    private List<ProvinceModel> provinces = new ArrayList<>();

    ProvinceModel province = new ProvinceModel();
    CityModel city = new CityModel();
    DistrictModel district = new DistrictModel();

    public List<ProvinceModel> getProvinces() {
        return provinces;
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {

        if (qName.equals("district")) {
            city.getDistrictList().add(district);
        } else if (qName.equals("city")) {
            province.getCityList().add(city);
        } else if (qName.equals("province")) {
            provinces.add(province);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        if (qName.equals("province")) {
            province = new ProvinceModel();
            // Attributes are read by position, not by name: index 0 is the name and, for
            // districts, index 1 is the zipcode. A missing index yields null from the SAX
            // Attributes API.
            province.setName(attributes.getValue(0));
            province.setCityList(new ArrayList<>());
        } else if (qName.equals("city")) {
            city = new CityModel();
            city.setName(attributes.getValue(0));
            city.setDistrictList(new ArrayList<>());
        } else if (qName.equals("district")) {
            district = new DistrictModel();
            district.setName(attributes.getValue(0));
            district.setZipcode(attributes.getValue(1));
        }
    }
}
