/*
 * Stand-in for the host system that loads this module: its Spring context over the module and the
 * host's entities on H2, and a short start that does the host's part of one export.
 *
 * JPA settings: every system property named javax.persistence.* or hibernate.* is passed on to
 * JPA, over the defaults below (an H2 database in memory, its schema made from the entities), e.g.
 * -Djavax.persistence.jdbc.url=jdbc:h2:./dados -Djavax.persistence.sql-load-script-source=dados.sql
 *
 * Arguments: company code, reference (MMyyyy), declaration type (TipoDeclaracaoEnum), movement and
 * closing indicators (IndicadorEnum), output folder and file name.
 */
package br.com.projetusinformatica.calima.ger

import br.com.prisanor.dacal.DacAlExportacao
import br.com.prisanor.dacal.dto.DacAlExportacaoParam
import br.com.prisanor.dacal.enumerado.IndicadorEnum
import br.com.prisanor.dacal.enumerado.TipoDeclaracaoEnum
import org.springframework.context.ApplicationContext
import org.springframework.context.annotation.AnnotationConfigApplicationContext
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.ComponentScan
import org.springframework.context.annotation.Configuration
import org.springframework.orm.jpa.EntityManagerHolder
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter
import org.springframework.transaction.support.TransactionSynchronizationManager

import javax.persistence.EntityManager
import javax.persistence.EntityManagerFactory

@Configuration
@ComponentScan('br.com.prisanor.dacal')
class ExemploDac {

    @Bean
    LocalContainerEntityManagerFactoryBean entityManagerFactory() {
        Map<String, Object> settings = [
                'javax.persistence.jdbc.driver'                      : 'org.h2.Driver',
                'javax.persistence.jdbc.url'                         : 'jdbc:h2:mem:dacal;DB_CLOSE_DELAY=-1',
                'javax.persistence.schema-generation.database.action': 'drop-and-create'
        ]
        System.properties.each { String name, value ->
            if (name.startsWith('javax.persistence.') || name.startsWith('hibernate.')) {
                settings[name] = value
            }
        }
        return new LocalContainerEntityManagerFactoryBean(
                packagesToScan: ['br.com.projetusinformatica.calima'] as String[],
                jpaVendorAdapter: new HibernateJpaVendorAdapter(),
                jpaPropertyMap: settings)
    }

    /**
     * Runs one export as the host does, with an EntityManager open around it so that the
     * company's lazily joined data loads while gerar runs; returns the written file.
     */
    static File exportar(ApplicationContext context, Integer codigo, String referencia, TipoDeclaracaoEnum tipoDeclaracao,
                         IndicadorEnum indicadorMovimento, IndicadorEnum indicadorEncerramento, String path, String name) {
        EntityManagerFactory factory = context.getBean(EntityManagerFactory)
        EntityManager entityManager = factory.createEntityManager()
        TransactionSynchronizationManager.bindResource(factory, new EntityManagerHolder(entityManager))
        try {
            DacAlExportacaoParam param = new DacAlExportacaoParam(
                    empresa: context.getBean('DacAlExportacaoEmpresaDAO').findByCodigo(codigo),
                    referencia: referencia,
                    tipoDeclaracao: tipoDeclaracao,
                    indicadorMovimento: indicadorMovimento,
                    indicadorEncerramento: indicadorEncerramento)
            DacAlExportacao exportacao = context.getBean(DacAlExportacao)
            exportacao.setConfig(param, path, name)
            exportacao.gerar()
            return new File(exportacao.getFilePath(), exportacao.getFileName())
        } finally {
            TransactionSynchronizationManager.unbindResource(factory)
            entityManager.close()
        }
    }

    static void main(String[] args) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ExemploDac)
        try {
            File arquivo = exportar(context, args[0].toInteger(), args[1], TipoDeclaracaoEnum.valueOf(args[2]),
                    IndicadorEnum.valueOf(args[3]), IndicadorEnum.valueOf(args[4]), args[5], args[6])
            println "Arquivo gerado: ${arquivo.parent} ${arquivo.name}"
        } catch (Exception e) {
            System.err.println(e.message)
            System.exit(1)
        } finally {
            context.close()
        }
    }
}
